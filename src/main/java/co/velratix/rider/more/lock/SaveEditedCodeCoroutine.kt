/*
 * Saves an edited color code by first showing a loading Editing state, then handing the code to
 * the code store, whose lambda passes a string lock code to the lock repository. The store's
 * mutation result picks the outcome: a tried mutation logs an analytics event and returns to
 * Viewing, while Idle or Cleared returns to Editing with Idle submission and posts a failure
 * effect.
 */
package co.velratix.rider.more.lock

import app.analytics.events.ColorCodeChangedEvent
import app.lock2.MutationState.MutationResult
import app.resources2.StringResources

suspend fun ManualUnlockCodeViewModel.saveEditedCode(editState: ManualUnlockCodeViewModel.UiState.CodeEntryState) {
    val title = StringResources.settings_section_personal_drateTor_frameRingLock
    // Loading is published before the suspending save, so the UI shows progress while the save
    // runs.
    setState {
        ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing(
            editState.currentCode,
            ManualUnlockCodeViewModel.SubmissionState.Loading,
            editState.canEdit,
            title,

        )
    }
    // Every slot must hold a color, because a null slot throws here before the store is called.
    when (codeStore.updateLockCode(editState.currentCode.mapTo(ArrayList()) { it!! }) { lockCode: String ->
        lockRepository.updateLockCode(
            lockCode,
            initialize = false
        )
    }) {
        is MutationResult.TriedMutation -> {
            eventChannel.track(ColorCodeChangedEvent)
            setState {
                ManualUnlockCodeViewModel.UiState.CodeEntryState.Viewing(
                    title,
                    editState.currentCode,
                    editState.canEdit
                )
            }
        }
        // Idle and Cleared restore the same state and differ only in the failure message: no lock
        // connection here, a network error below.
        MutationResult.Idle -> {
            setState {
                ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing(
                    editState.currentCode,
                    ManualUnlockCodeViewModel.SubmissionState.Idle,
                    editState.canEdit,
                    title
                )
            }

            postEffect {
                ManualUnlockCodeViewModel.CodeChangeFailedEvent(
                    StringResources.manual_unlock_edit_failed_no_lock_connection,
                )
            }
        }
        MutationResult.Cleared -> {
            setState {
                ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing(
                    editState.currentCode,
                    ManualUnlockCodeViewModel.SubmissionState.Idle,
                    editState.canEdit,
                    title
                )

            }
            postEffect {
                ManualUnlockCodeViewModel.CodeChangeFailedEvent(
                    StringResources.general_network_error,
                )
            }
        }
    }
}
