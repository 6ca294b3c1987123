/*
 * Loads the drop-off screen's first state in two stages, in order. First it fetches the
 * combination lock code and stores it, or null on any non-data response. Then it collects the
 * manual drop-off station selection. On each emission it picks a requirement set from the vehicle
 * type and from whether any stations exist. The second stage reads currentCombinationLockCode back
 * from state, so it relies on the first stage having set it.
 */
package app.dropoff

import app.api.ExperienceType
import app.api.StationAction
import co.velratix.rider.dropoff.DropOffViewModel
import app.flow.ApiResponse
import kotlinx.coroutines.flow.map

internal suspend fun DropOffViewModel.loadInitialState() {
    val combinationLockCode =
        getLockCodeUseCase.getCombinationLockCode()
    when (combinationLockCode) {
        is ApiResponse.ApiResponseWithData -> {
            setState {
                // Commas are stripped, so "1,2,3,4" is stored as "1234". A missing lock or
                // combination stays null.
                it.copy(
                    currentCombinationLockCode = combinationLockCode.data.combinationLock?.combination
                        ?.replace(",", ""),
                )
            }
        }

        else -> {
            setState {
                it.copy(
                    currentCombinationLockCode = null
                )
            }
        }
    }

    val vt = experienceType()
    val stationQueryFlow = stationSelectionSource.observeManualSelection(StationAction.DROPOFF)
    // A non-data response maps to an empty list, which selects the no-station requirements and
    // clears dropOffStation.
    collectAndSetState(stationQueryFlow.map { (it as? ApiResponse.ApiResponseWithData)?.data?.stations.orEmpty() }) { state, availableStations -> with(state) {
        val newRequirements = when (vt) {
            ExperienceType.EMOPED -> if (availableStations.isNotEmpty()) DropOffViewModel.KEY_STATION_REQUIREMENTS else DropOffViewModel.KEY_REQUIREMENTS
            ExperienceType.EBIKE -> if (availableStations.isNotEmpty()) DropOffViewModel.CHAIN_LOCK_STATION_REQUIREMENTS else DropOffViewModel.CHAIN_LOCK_REQUIREMENTS
            // UNKNOWN__ gets the same chain-lock sets as EBIKE.
            ExperienceType.UNKNOWN__ -> if (availableStations.isNotEmpty()) DropOffViewModel.CHAIN_LOCK_STATION_REQUIREMENTS else DropOffViewModel.CHAIN_LOCK_REQUIREMENTS
        }
        // With no stored code, ENTER_CHAIN_COMBINATION is added as a required step. The first
        // listed station becomes the drop-off station.
        copy(
            isLoading = false,
            requiredSteps = if (currentCombinationLockCode != null) newRequirements else newRequirements + DropOffRequirement.ENTER_CHAIN_COMBINATION,
            dropOffStation = availableStations.firstOrNull()
        )
        }
    }
}
