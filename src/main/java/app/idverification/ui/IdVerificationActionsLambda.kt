/*
 * Captures an enabled flag and two callbacks, then renders ActionContent with them when invoked
 * from a composable that supplies a Modifier.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.ActionContent

internal class IdVerificationActionsLambda(
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The enabled flag is forwarded unchanged, alongside both callbacks.
        ActionContent(
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            enabled = enabled,
        )
    }
}
