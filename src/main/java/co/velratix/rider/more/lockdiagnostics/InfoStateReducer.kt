/*
 * Stores each emitted vehicle ConnectionState in the debug UI state.
 */
package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState
import app.permissions.ConnectionState

/**
 * Copies the state with vehicleConnectionState replaced and all other fields kept.
 */
internal val InfoStateReducer:
    DebugInformationUiState.(ConnectionState) -> DebugInformationUiState =
    { connectionState ->
        copy(vehicleConnectionState = connectionState)
    }
