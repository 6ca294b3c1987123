/*
 * A composable entry point that passes the view model, delivery id, and close and result callbacks
 * to ShowDeliveryFeedback, in the order its parameters expect.
 */
package feedback

import androidx.compose.runtime.Composable
import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import co.velratix.rider.concierge.feedback.ShowDeliveryFeedback

@Composable
public fun FeedbackScreenContent(
    model: ConciergeFeedbackViewModel,
    deliveryId: String,
    onClose: () -> Unit,
    onResult: (Boolean) -> Unit,
) {
    ShowDeliveryFeedback(onClose, onResult, deliveryId, model)
}
