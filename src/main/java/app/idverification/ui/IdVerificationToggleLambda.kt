/*
 * Renders VerificationBody in ButtonState.DISABLED with the stored enabled flag, and wires only
 * the secondary action.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonState
import co.velratix.rider.home.idverification.VerificationBody

internal class IdVerificationToggleLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // onPrimary is the no-op object, so a primary press does nothing, while the stored
        // callback is passed as onSecondary.
        VerificationBody(
            enabled = enabled,
            status = ButtonState.DISABLED,
            onPrimary = IdVerificationNoOpLambda,
            onSecondary = onClick,
        )
    }
}
