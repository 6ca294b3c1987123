/*
 * Sends a thumbDown for a repair, with an optional comment, through deliveryFeedbackApi used as a
 * RepairFeedbackUseCase.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import feedback2.FeedbackAction
import app.feedback.RepairFeedbackUseCase

class SendBadRepairFeedbackCoroutine(
    val viewModel: ConciergeFeedbackViewModel,
    val repairId: String,
    val comment: String?,
) : suspend () -> Unit {
    /**
     * A failed as cast raises ClassCastException here, before any send happens.
     */
    override suspend fun invoke() {
        (viewModel.deliveryFeedbackApi as RepairFeedbackUseCase).send(
            repairId = repairId,
            action = FeedbackAction.thumbDown,
            comment = comment
        )
    }

}
