/*
 * Stores two callbacks and an enabled flag, then renders VerificationFailed with them when invoked
 * inside a composition.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.home.idverification.VerificationFailed

internal class IdVerificationHeaderLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The constructor puts enabled last, but the arguments here are passed by name, so that
        // order does not matter.
        VerificationFailed(
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            enabled = enabled,
        )
    }
}
