package app.subscription2

import androidx.compose.runtime.Composable
import co.velratix.rider.more.subscription.yoursubscription.ChangePaymentMethodRow

/**
 * Keeps the action and enabled flag together for a later ChangePaymentMethodRow call.
 */
class SubscriptionPanelLambda(
    private val onAction: () -> Unit,
    private val enabled: Boolean
) {
    @Composable operator fun invoke() {
        ChangePaymentMethodRow(onAction, enabled)
    }
}
