/*
 * Renders NetworkErrorContent, passing the stored click callback positionally as its only argument
 * on each invocation.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.home.idverification.NetworkErrorContent

internal class IdVerificationPromptLambda(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        NetworkErrorContent(onClick)
    }
}
