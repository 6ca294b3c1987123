/*
 * Wraps another state reducer and, on the state it returns, sets confirmDropoffInput or clears it
 * to null. The input is built only when all required steps are validated and the photo has a
 * server URL. Its location comes from the drop-off station if one is set, otherwise from
 * uiState.location when that lies in the service area. Checked accessory keys are read from the
 * view model at call time, not from the state.
 */
package app.dropoff

import app.pages.MapUtils
import co.velratix.rider.dropoff.DropOffViewModel

internal class CheckedAccessoriesStateReducer(
    private val reducer: (DropOffUIState) -> DropOffUIState,
    private val viewModel: DropOffViewModel,
) : (DropOffUIState) -> DropOffUIState {
    override fun invoke(input: DropOffUIState): DropOffUIState {
        // The inner reducer runs first, so every check below sees its result rather than the raw
        // input.
        val uiState = reducer.invoke(input)
        val validatedSteps = uiState.validatedSteps
        val requiredSteps = uiState.requiredSteps
        val checkedAccessories = viewModel.checkedAccessories.value
        // Splits the combination into characters joined by commas, so "123" becomes "1,2,3"; a
        // null combination stays null.
        val publicChainCombination = uiState.lockCombination?.toList()?.joinToString(separator = ",")

        val confirmDropoffInput = if (!(requiredSteps - validatedSteps).isEmpty()) {
            null
        } else {
            val dropOffPhoto = uiState.dropOffPhoto ?: return uiState.copy(confirmDropoffInput = null)
            val photoKey = dropOffPhoto.serverUrl ?: return uiState.copy(confirmDropoffInput = null)
            val station = uiState.dropOffStation
            if (station != null) {
                // If the station's location cannot be converted, the result is null; there is no
                // fallback to uiState.location.
                MapUtils.stationToLocation(station.location)?.let { location ->
                    ConfirmDropoffInput(
                        stationId = station.id,
                        address = location.address,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        lockCombination = publicChainCombination,
                        photoUrl = photoKey,
                        checkedDropoffAccessoryKeys = checkedAccessories,
                        dryRun = uiState.isDryRun,
                    )
                }
            } else {
                uiState.location?.takeIf { it.inServiceArea }?.let { location ->
                    ConfirmDropoffInput(
                        stationId = null,
                        address = location.address,
                        latitude = location.latLon.latitude,
                        longitude = location.latLon.longitude,
                        lockCombination = publicChainCombination,
                        photoUrl = photoKey,
                        checkedDropoffAccessoryKeys = checkedAccessories,
                        dryRun = uiState.isDryRun,
                    )
                }
            }
        }

        return uiState.copy(confirmDropoffInput = confirmDropoffInput)
    }
}
