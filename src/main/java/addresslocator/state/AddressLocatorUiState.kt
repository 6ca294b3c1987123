/*
 * Holds the resolved location, which is null while none is known, and whether a lookup is in
 * progress.
 */
package addresslocator.state

import app.pages.AddressResolution

data class AddressLocatorUiState(
    val currentLocation: AddressResolution?,
    val resolvingNewLocation: Boolean,
) {
    companion object {
        /**
         * Starts with no location and with resolving set to true.
         */
        val emptyState = AddressLocatorUiState(null, true)
    }
}
