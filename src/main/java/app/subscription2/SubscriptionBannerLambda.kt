/*
 * Keeps the action and enabled flag together, so BuyCreditsRow can be drawn later by invoking the
 * instance.
 */
package app.subscription2

import androidx.compose.runtime.Composable
import co.velratix.rider.more.subscription.yoursubscription.BuyCreditsRow

class SubscriptionBannerLambda(
    private val onAction: () -> Unit,
    private val enabled: Boolean
) {
    @Composable operator fun invoke() {
        BuyCreditsRow(onAction, enabled)
    }
}
