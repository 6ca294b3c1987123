/*
 * Replaces the whole UI state with the latest resolution and clears the resolving flag. The
 * previous state is never read.
 */
package addresslocator.state

import app.pages.AddressResolution

object ResultReducer {
    val instance: (AddressLocatorUiState, AddressResolution) -> AddressLocatorUiState = { _, mapped ->
        AddressLocatorUiState(currentLocation = mapped, resolvingNewLocation = false)
    }
}
