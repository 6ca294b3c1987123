/*
 * Marks a new location as resolving while the current location stays on screen.
 */
package addresslocator.state

object LoadedStateReducer {
    val instance: (AddressLocatorUiState) -> AddressLocatorUiState = { state ->
        AddressLocatorUiState(currentLocation = state.currentLocation, resolvingNewLocation = true)
    }
}
