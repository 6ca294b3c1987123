/*
 * A suspending job that sends a thumbs-up with no message for one repair through the view model's
 * feedback API. Invoking it as a function calls run.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import app.feedback.RepairFeedbackUseCase
import feedback2.FeedbackAction

class SendGoodRepairFeedbackJob(private val model: ConciergeFeedbackViewModel, private val repairId: String) : suspend () -> Unit {

    override suspend fun invoke() = run()

    suspend fun run() {
        val feedbackApi = model.deliveryFeedbackApi
        (feedbackApi as RepairFeedbackUseCase).send(repairId, FeedbackAction.thumbUp, null)
    }
}
