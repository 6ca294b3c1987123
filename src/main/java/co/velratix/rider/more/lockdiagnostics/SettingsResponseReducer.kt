/*
 * Maps a vehicle observation response onto the debug state's vehicle field.
 */
package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState
import app.flow.ApiResponse
import app.analytics3.VehicleHolder

/**
 * A response without data resets vehicle to null instead of keeping the last known vehicle.
 */
internal val SettingsResponseReducer:
    DebugInformationUiState.(ApiResponse<VehicleHolder.VehicleState>) -> DebugInformationUiState =
    { apiResponse ->
        copy(vehicle = if (apiResponse is ApiResponse.ApiResponseWithData) apiResponse.data else null)
    }
