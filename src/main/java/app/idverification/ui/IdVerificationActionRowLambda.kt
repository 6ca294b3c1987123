/*
 * Holds a primary and a secondary callback and, when invoked inside a composition, renders
 * ErrorContent wired to both of them.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.home.idverification.ErrorContent

internal class IdVerificationActionRowLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ErrorContent(
            onPrimary = onPrimary,
            onSecondary = onSecondary,
        )
    }
}
