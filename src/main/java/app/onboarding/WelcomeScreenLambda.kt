/*
 * Captures the delivery details, scrollState, expanded flag and link callback, and on invocation
 * composes WelcomeScreen with exactly those values.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.domain.DeliveryDetails

class WelcomeScreenLambda(
    private val content: DeliveryDetails,
    private val scrollState: ScannerProviderInterface,
    private val expanded: Boolean,
    private val onLinkClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        WelcomeScreen(content, scrollState, expanded, onLinkClick)
    }
}
