package app.subscription2

import androidx.compose.runtime.Composable
import co.velratix.rider.more.subscription.yoursubscription.InvoicesRow

/**
 * Keeps the action and enabled flag together for a later InvoicesRow call.
 */
class SubscriptionFooterLambda(
    private val onAction: () -> Unit,
    private val enabled: Boolean
) {
    @Composable operator fun invoke() {
        InvoicesRow(onAction, enabled)
    }
}
