/*
 * Lays out a padded column holding a RetryButton, a vertical SpacingM gap and a
 * ConnectionErrorButton. The primary callback reaches the retry button through
 * IdVerificationCloseLambda, and the secondary callback reaches the connection-error button
 * through IdVerificationCancelLambda.
 */
package app.idverification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.help.SpacingM
import app.help.SpacingMedium
import co.velratix.rider.home.idverification.ConnectionErrorButton
import co.velratix.rider.home.idverification.RetryButton

internal class IdVerificationContentLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(modifier = modifier.padding(SpacingMedium)) {
            // Each wrapper is remembered against its own callback, so a recomposition with the
            // same callback reuses the wrapper instead of allocating a new one.
            RetryButton(
                onClick = remember(onPrimary) { IdVerificationCloseLambda(onPrimary) },
            )
            // The gap uses a fresh Modifier, so the caller's modifier and its padding apply only
            // to the Column.
            androidx.compose.foundation.layout.Spacer(Modifier.height(SpacingM))
            ConnectionErrorButton(remember(onSecondary) { IdVerificationCancelLambda(onSecondary) })
        }
    }
}
