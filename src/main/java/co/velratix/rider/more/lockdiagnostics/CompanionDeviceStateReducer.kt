/*
 * Folds each companion-device association status into the debug screen's UI state.
 */
package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState
import app.companion.CompanionDeviceManagerState

/**
 * Returns a copy with only companionDeviceManagerState replaced; other fields carry over.
 */
internal val CompanionDeviceStateReducer:
    DebugInformationUiState.(CompanionDeviceManagerState.AssociationStatus) -> DebugInformationUiState =
    { value ->
        copy(companionDeviceManagerState = value)
    }
