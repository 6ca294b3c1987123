/*
 * A message callback. Each call submits through the view model a coroutine sending negative
 * drop-off station feedback with that message.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel

class StationMessageSender(
    private val model: ConciergeFeedbackViewModel,
    private val stationId: String,
) : (String) -> Unit {
    override fun invoke(message: String) {
        model.submitFeedback(SendBadDropOffStationFeedbackCoroutine(model, stationId, message))
    }
}
