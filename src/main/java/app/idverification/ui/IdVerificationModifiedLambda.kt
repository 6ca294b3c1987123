/*
 * Renders VerifyingContent with a modifier, a click callback and an enabled flag that are all
 * fixed at construction.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.VerifyingContent

internal class IdVerificationModifiedLambda(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // The single stored callback is passed as onPrimary, and no secondary action is supplied
        // from here.
        VerifyingContent(
            modifier = modifier,
            onPrimary = onClick,
            enabled = enabled,
        )
    }
}
