/*
 * Renders VerifyPrompt from stored state, passing the caller's modifier and the secondary callback
 * straight through.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.VerifyPrompt

internal class IdVerificationDialogLambda(
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // Names change at this call: the primary callback becomes onDismiss and the enabled flag
        // becomes modal.
        VerifyPrompt(
            modifier = modifier,
            onSecondary = onSecondary,
            onDismiss = onPrimary,
            modal = enabled,
        )
    }
}
