/*
 * Builds a fresh UI state from a resolution in the same way as ResultReducer. It discards the
 * prior state and marks resolving as finished.
 */
package addresslocator.state

import app.pages.AddressResolution

object ResultToStateReducer {
    val instance: (AddressLocatorUiState, AddressResolution) -> AddressLocatorUiState = { _, resolution ->
        AddressLocatorUiState(currentLocation = resolution, resolvingNewLocation = false)
    }
}
