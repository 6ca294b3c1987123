/*
 * Loads the current unlock codes in the view model's scope and turns the result into one UI state.
 * A code result becomes a Viewing state with the same string resource and the returned codes; an
 * Unavailable result becomes a Failed state with an error kind.
 */
package co.velratix.rider.more.lock

import androidx.lifecycle.viewModelScope
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel.UiState
import app.nav.ErrorKind
import kotlinx.coroutines.launch
import lockcode.ResolveLockUnlockCodeUseCase
import app.lock2.LockCodeSync
import app.resources2.StringResources

fun ManualUnlockCodeViewModel.setCurrentCode() {
    // The resolve call runs inside viewModelScope, so it can suspend and is cancelled with the
    // view model; setState runs once, only after the whole when has produced a state.
    viewModelScope.launch {
        // Resolve the codes first, then publish the resulting state
        val newState = when (val codes = (codeValidator as ResolveLockUnlockCodeUseCase).resolveUnlockCode()) {
            is LockCodeSync.CodeSyncResult.Codes.ShuffledAndSyncedCodes -> {
                // Both synced variants pass true as the third argument, while ApiOnly and LockOnly
                // pass false, so that flag is true only for codes from a synced result.
                UiState.CodeEntryState.Viewing(
                    StringResources.settings_section_personal_drateTor_frameRingLock,
                    codes.codes,
                    true,
                )
            }
            is LockCodeSync.CodeSyncResult.Codes.SyncedCodes -> {
                UiState.CodeEntryState.Viewing(
                    StringResources.settings_section_personal_drateTor_frameRingLock,
                    codes.codes,
                    true,
                )
            }
            is LockCodeSync.CodeSyncResult.Codes.ApiOnlyCodes -> {
                UiState.CodeEntryState.Viewing(
                    StringResources.settings_section_personal_drateTor_frameRingLock,
                    codes.codes,
                    false,
                )
            }
            is LockCodeSync.CodeSyncResult.Codes.LockOnlyCodes -> {
                UiState.CodeEntryState.Viewing(
                    StringResources.settings_section_personal_drateTor_frameRingLock,
                    codes.codes,
                    false,
                )
            }
            is LockCodeSync.CodeSyncResult.Unavailable -> {
                // This inner when is used as an expression without an else, so every failure
                // reason needs its own branch here.
                when (codes.failureReason) {
                    LockCodeSync.CodeSyncResult.Unavailable.UnavailableReason.NotConnected -> {
                        // Only a missing connection maps to NetworkError; the two lock-code
                        // reasons below both map to ServerError.
                        UiState.Failed(ErrorKind.NetworkError)
                    }
                    LockCodeSync.CodeSyncResult.Unavailable.UnavailableReason.NoLockCodeAvailable -> {
                        UiState.Failed(ErrorKind.ServerError)
                    }
                    LockCodeSync.CodeSyncResult.Unavailable.UnavailableReason.InvalidLockCode -> {
                        UiState.Failed(ErrorKind.ServerError)
                    }
                }
            }
        }
        setState { newState }
    }
}
