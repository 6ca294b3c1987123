/*
 * Chooses a button state for the manual unlock code submit button and passes the callback through
 * to it. The UiState must be CodeEntryState.Editing, or the cast throws.
 */
package co.velratix.rider.more.lock

import androidx.compose.runtime.Composable
import app.ui.ButtonState
import app.ui.TextButton
import localization.stringResource
import app.resources2.StringResources as Strings

@Composable
internal fun SubmitButtonContent(
    viewModel: ManualUnlockCodeViewModel.UiState,
    onSubmit: () -> Unit,
) {
    val state = viewModel as ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing
    val submitLabel = stringResource(Strings.manual_unlock_edit_confirm)
    // Order matters here: Loading yields SUBMITTING even when some slots are still empty.
    // Otherwise, any null slot disables the button, so a code like [Red, null, Blue] gives
    // DISABLED.
    val submitState =
        when {
            state.submissionState == ManualUnlockCodeViewModel.SubmissionState.Loading -> {
                ButtonState.SUBMITTING
            }
            null in (state.currentCode as List<Any?>) -> {
                ButtonState.DISABLED
            }
            else -> {
                ButtonState.ENABLED
            }
        }
    TextButton(
        text = submitLabel,
        state = submitState,
        onClick = { onSubmit() },
    )
}
