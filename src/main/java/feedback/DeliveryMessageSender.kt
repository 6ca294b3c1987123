/*
 * A callback that takes a message. Each call submits to the view model a coroutine sending
 * negative delivery feedback with that message.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel

class DeliveryMessageSender(
    private val model: ConciergeFeedbackViewModel,
    private val deliveryId: String,
) : (String) -> Unit {
    override fun invoke(message: String) {
        model.submitFeedback(SendBadDeliveryFeedbackCoroutine(model, deliveryId, message))
    }
}
