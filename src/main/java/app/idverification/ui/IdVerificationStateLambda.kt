/*
 * Renders VerificationBody with a ButtonState chosen by the caller, alongside the enabled flag and
 * both callbacks.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import app.ui.ButtonState
import co.velratix.rider.home.idverification.VerificationBody

internal class IdVerificationStateLambda(
    private val enabled: Boolean,
    private val status: ButtonState,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Because status is a constructor value, one instance renders only one state, and a
        // different ButtonState needs a new instance.
        VerificationBody(
            enabled = enabled,
            status = status,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
        )
    }
}
