/*
 * Renders a RetryButton padded by SpacingMedium; its click reaches the stored callback through an
 * IdVerificationDismissLambda wrapper.
 */
package app.idverification.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.help.SpacingMedium
import co.velratix.rider.home.idverification.RetryButton

internal class IdVerificationButtonLambda(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // remember is keyed on onClick, so recompositions reuse the same wrapper and build a new
        // one only when a different callback arrives.
        RetryButton(
            modifier = modifier.padding(SpacingMedium),
            onClick = remember(onClick) { IdVerificationDismissLambda(onClick) },
        )
    }
}
