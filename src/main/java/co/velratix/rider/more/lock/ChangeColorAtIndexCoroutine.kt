/*
 * Advances one slot of the code being edited to its next color and publishes a new Editing state,
 * with submission reset to Idle and editing always enabled.
 */
package co.velratix.rider.more.lock

import app.resources2.StringResources
import lock.peripheral.Color

suspend fun ManualUnlockCodeViewModel.changeColorAtIndex(
    editing: ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing,
    index: Int
) {
    val titleResId = StringResources.settings_section_personal_drateTor_frameRingLock
    setState {
        // An empty slot starts over at green
        val nextColor = editing.currentCode[index]?.getNextValidColor() ?: Color.Green
        ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing(
            editing.currentCode
                .mapIndexed { i, currentColor ->
                    if (i == index) {
                        nextColor
                    } else {
                        currentColor
                    }
                },
            ManualUnlockCodeViewModel.SubmissionState.Idle,
            true,
            titleResId,
        )
    }
}
