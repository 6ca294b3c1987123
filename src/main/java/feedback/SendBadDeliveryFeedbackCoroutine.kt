/*
 * Sends a thumbDown for a delivery, with an optional comment, through the view model's
 * dropoffFeedbackApi.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import feedback2.FeedbackAction
import app.feedback.DeliveryFeedbackUseCase

class SendBadDeliveryFeedbackCoroutine(
    val viewModel: ConciergeFeedbackViewModel,
    val deliveryId: String,
    val comment: String?,
) : suspend () -> Unit {
    /**
     * The as cast throws ClassCastException out of this suspend call if dropoffFeedbackApi is not
     * a DeliveryFeedbackUseCase.
     */
    override suspend fun invoke() {
        (viewModel.dropoffFeedbackApi as DeliveryFeedbackUseCase).send(
            deliveryId = deliveryId,
            action = FeedbackAction.thumbDown,
            comment = comment
        )
    }

}
