/*
 * Holds a dismiss callback and, when invoked, draws a text button that runs it, labelled with
 * ScanErrorContentCopy's call-to-action.
 */
package app.pickup.onboarding

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class DismissDialogLambda(
    val `$$changed`: Int,
    val `$dismissDialog`: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = `$dismissDialog`, content = ScanErrorContentCopy.ctaContent)
    }
}
