/*
 * Renders ActionContent using a modifier, an enabled flag and two callbacks that are all fixed at
 * construction.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.ActionContent

internal class IdVerificationScreenLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // This variant carries its own modifier and passes it to ActionContent, so invoke needs no
        // parameters.
        ActionContent(
            modifier = modifier,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            enabled = enabled,
        )
    }
}
