/*
 * Sends a thumbUp for a delivery through dropoffFeedbackApi used as a DeliveryFeedbackUseCase.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import feedback2.FeedbackAction
import app.feedback.DeliveryFeedbackUseCase

class SendGoodDeliveryFeedbackCoroutine(
    val viewModel: ConciergeFeedbackViewModel,
    val deliveryId: String,
) : suspend () -> Unit {
    /**
     * The comment is fixed to null, so this positive path never carries text, and the cast can
     * throw ClassCastException.
     */
    override suspend fun invoke() {
        (viewModel.dropoffFeedbackApi as DeliveryFeedbackUseCase).send(
            deliveryId = deliveryId,
            action = FeedbackAction.thumbUp,
            comment = null
        )
    }

}
