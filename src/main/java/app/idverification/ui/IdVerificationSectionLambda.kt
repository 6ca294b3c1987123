/*
 * Stores two callbacks and an enabled flag and, when invoked in a composition, renders
 * VerificationFailure with them.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.home.idverification.VerificationFailure

internal class IdVerificationSectionLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // All three values are passed by name, unchanged, on every recomposition.
        VerificationFailure(
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            enabled = enabled,
        )
    }
}
