/*
 * A no-argument callback that, on each call, hands the view model a coroutine sending positive
 * feedback for the stored delivery id.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel

class DeliveryFeedbackSender(
    private val model: ConciergeFeedbackViewModel,
    private val deliveryId: String,
) : () -> Unit {
    override fun invoke() {
        model.submitFeedback(SendGoodDeliveryFeedbackCoroutine(model, deliveryId))
    }
}
