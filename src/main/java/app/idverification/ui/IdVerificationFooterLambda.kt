/*
 * Renders ActionContent with the stored enabled flag and both callbacks when invoked with a
 * Modifier.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.ActionContent

internal class IdVerificationFooterLambda(
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // This call is the same as the one in IdVerificationActionsLambda, so the two classes
        // render the same content.
        ActionContent(
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            enabled = enabled,
        )
    }
}
