/*
 * Sends a thumbUp for a drop-off station through repairFeedbackApi used as a
 * DropOffStationFeedbackUseCase.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import feedback2.FeedbackAction
import app.feedback.DropOffStationFeedbackUseCase

class SendGoodDropOffStationFeedbackCoroutine(
    val viewModel: ConciergeFeedbackViewModel,
    val stationId: String,
) : suspend () -> Unit {
    /**
     * The comment is always null, and the as cast throws ClassCastException if the API has a
     * different type.
     */
    override suspend fun invoke() {
        (viewModel.repairFeedbackApi as DropOffStationFeedbackUseCase).send(
            stationId = stationId,
            action = FeedbackAction.thumbUp,
            comment = null
        )
    }

}
