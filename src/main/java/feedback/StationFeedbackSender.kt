/*
 * A no-argument callback that submits through the view model a coroutine sending positive feedback
 * for the stored drop-off station.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel

class StationFeedbackSender(
    private val model: ConciergeFeedbackViewModel,
    private val stationId: String,
) : () -> Unit {
    override fun invoke() {
        model.submitFeedback(SendGoodDropOffStationFeedbackCoroutine(model, stationId))
    }
}
