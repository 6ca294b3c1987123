/*
 * Stores a scan error message and a dismiss callback, and when invoked passes both to
 * ShowDismissableDialog to show them.
 */
package app.pickup.onboarding

import androidx.compose.runtime.Composable
import app.dialogs.ShowDismissableDialog

class ScanErrorDialogLambda(
    val `$$changed`: Int,
    val `$scanError`: String,
    val `$dismissDialog`: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ShowDismissableDialog(`$scanError`, onDismiss = `$dismissDialog`)
    }
}
