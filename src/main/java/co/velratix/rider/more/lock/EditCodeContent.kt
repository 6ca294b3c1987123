/*
 * Shows a button that starts changing the code when the viewed lock code can be edited, and
 * otherwise an error line saying there is no lock connection.
 */
package co.velratix.rider.more.lock

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource
import app.ui.ButtonWithSubtitle

@Composable
fun EditCodeContent(
    state: ManualUnlockCodeViewModel.UiState,
    onClick: () -> Unit,
) {
    // Callers must pass a Viewing state, since any other UiState makes this cast throw.
    val editState = state as ManualUnlockCodeViewModel.UiState.CodeEntryState.Viewing
    if (editState.canEdit) {
        ButtonWithSubtitle(
            text = stringResource(StringResources.manual_unlock_change_code),
            onClick = remember(onClick) { { onClick() } },
        )
    } else {
        // Appears in place of the button while editing is not allowed.
        Text(
            text = stringResource(StringResources.manual_unlock_edit_failed_no_lock_connection),
            modifier = Modifier.padding(horizontal = SpacingMedium, vertical = SpacingS),
            color = riderColorsFromLocal().error,
            textAlign = TextAlign.Center,
        )
    }
}
