/*
 * Sends a thumbDown for a drop-off station, with an optional comment, through repairFeedbackApi
 * used as a DropOffStationFeedbackUseCase.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import feedback2.FeedbackAction
import app.feedback.DropOffStationFeedbackUseCase

class SendBadDropOffStationFeedbackCoroutine(
    val viewModel: ConciergeFeedbackViewModel,
    val stationId: String,
    val comment: String?,
) : suspend () -> Unit {
    /**
     * If repairFeedbackApi holds another type, the as cast throws ClassCastException, which
     * propagates to the caller.
     */
    override suspend fun invoke() {
        (viewModel.repairFeedbackApi as DropOffStationFeedbackUseCase).send(
            stationId = stationId,
            action = FeedbackAction.thumbDown,
            comment = comment
        )
    }

}
