package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState
import app.flow.ApiResponse
import app.apollo.usecase.VehicleUseCase

/**
 * Only Success keeps data; every other response resets vehicle to null, dropping earlier data.
 */
internal val SettingsResponseReducer:
    DebugInformationUiState.(ApiResponse<VehicleUseCase.VehicleState>) -> DebugInformationUiState =
    { apiResponse ->
        copy(vehicle = if (apiResponse is ApiResponse.Success) apiResponse.data else null)
    }
