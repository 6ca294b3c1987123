package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState
import devices.CompanionDeviceManagerState

/**
 * Only companionDeviceManagerStateValue changes; copy keeps every other UI state field.
 */
internal val CompanionDeviceStateReducer:
    DebugInformationUiState.(CompanionDeviceManagerState.Value) -> DebugInformationUiState =
    { value ->
        copy(companionDeviceManagerStateValue = value)
    }
