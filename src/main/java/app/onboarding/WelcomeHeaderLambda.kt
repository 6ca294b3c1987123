/*
 * Binds a delivery details value and scrollState so that invoking it composes WelcomeHeader with
 * them.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.domain.DeliveryDetails

internal class WelcomeHeaderLambda(
    private val content: DeliveryDetails,
    private val scrollState: ScannerProviderInterface,
) {
    @Composable
    operator fun invoke() {
        WelcomeHeader(content, scrollState)
    }
}
