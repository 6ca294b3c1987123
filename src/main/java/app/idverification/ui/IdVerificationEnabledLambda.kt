/*
 * Renders VerificationBody with a stored enabled flag and both callbacks, and always passes
 * ButtonState.ENABLED as the status.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonState
import co.velratix.rider.home.idverification.VerificationBody

internal class IdVerificationEnabledLambda(
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The status is fixed here, unlike IdVerificationStateLambda, which takes it at
        // construction, and IdVerificationToggleLambda, which pins DISABLED.
        VerificationBody(
            enabled = enabled,
            status = ButtonState.ENABLED,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
        )
    }
}
