/*
 * Switches the screen to editing the given code, keeping its colors and edit permission and
 * resetting submission to Idle.
 */
package co.velratix.rider.more.lock

import app.resources2.StringResources

suspend fun ManualUnlockCodeViewModel.goToEditMode(editState: ManualUnlockCodeViewModel.UiState.CodeEntryState) {
    val titleResId = StringResources.settings_section_personal_drateTor_frameRingLock
    setState {
        ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing(
            editState.currentCode,
            ManualUnlockCodeViewModel.SubmissionState.Idle,
            editState.canEdit,
            titleResId,
        )
    }
}
