package app.subscription2

import androidx.compose.runtime.Composable
import co.velratix.rider.more.subscription.yoursubscription.ManagePaymentRow

/**
 * Keeps the action and enabled flag together for a later ManagePaymentRow call.
 */
class SubscriptionPanelLambda(
    private val onAction: () -> Unit,
    private val enabled: Boolean
) {
    @Composable operator fun invoke() {
        ManagePaymentRow(onAction, enabled)
    }
}
