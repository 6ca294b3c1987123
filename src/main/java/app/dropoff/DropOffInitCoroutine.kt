package app.dropoff

import app.api.ExperienceType
import app.api.StationAction
import co.velratix.rider.dropoff.DropOffViewModel
import app.flow.ApiResponse

internal suspend fun DropOffViewModel.loadInitialState() {
    val combinationLockCode =
        getCombinationLockCodeUseCase.getCombinationLockCode()
    // Any response without data clears the code to null. With data, commas are removed, so
    // "1,2,3,4" becomes "1234".
    when (combinationLockCode) {
        is ApiResponse.ApiResponseWithData -> {
            setState {
                copy(
                    currentCombinationLockCode = combinationLockCode.data.combinationLock?.combination
                        ?.replace(",", ""),
                )
            }
        }

        else -> {
            setState {
                copy(
                    currentCombinationLockCode = null
                )
            }
        }
    }

    val vt = fetchVehicleType()
    val stationQueryFlow = stationSource.observeManualSelection(StationAction.DROPOFF)
    // This runs on every station emission and recomputes the requirements. The first station is
    // used, or null when the list is empty.
    collectAndSetState(stationQueryFlow) { availableStations ->
        val newRequirements = when (vt) {
            ExperienceType.EMOPED -> if (availableStations.isNotEmpty()) DropOffViewModel.keyStoredSteps else DropOffViewModel.publiclyAccessibleSteps
            ExperienceType.EBIKE -> if (availableStations.isNotEmpty()) DropOffViewModel.stationRequiredSteps else DropOffViewModel.requiredSteps
            // Unknown vehicle types get the same steps as EBIKE.
            ExperienceType.UNKNOWN__ -> if (availableStations.isNotEmpty()) DropOffViewModel.stationRequiredSteps else DropOffViewModel.requiredSteps
        }
        // This reads the lock code already stored above, so that must run first. With no code, the
        // combination must be entered.
        copy(
            isLoading = false,
            requiredSteps = if (currentCombinationLockCode != null) newRequirements else newRequirements + DropOffRequirement.ENTER_CHAIN_COMBINATION,
            dropOffStation = availableStations.firstOrNull()
        )
    }
}
