/*
 * Checks ConciergeFeedbackViewModel's state sequence around one submission: Idle before it,
 * Submitting while the send is suspended, Done once it returns. A CompletableDeferred holds the
 * repair use case's send open, and idling Robolectric's main looper runs the view model's
 * coroutine up to that point or past it.
 */
package co.velratix.rider.concierge.feedback

import android.os.Looper
import app.feedback.DeliveryFeedbackUseCase
import app.feedback.DropOffStationFeedbackUseCase
import app.feedback.RepairFeedbackUseCase
import feedback2.FeedbackAction
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConciergeFeedbackRulesTest {

    // The sheet's button is enabled only while Idle: a submission holds Submitting until its send
    // returns, then the sheet sees Done and closes.
    @Test
    fun submissionHoldsSubmittingUntilTheSendReturns() {
        // Each completed send adds "id action comment", so the final list shows what was sent and
        // how often.
        val sent = mutableListOf<String>()
        // The send suspends at gate.await() until the test completes it.
        val gate = CompletableDeferred<Unit>()
        val model = ConciergeFeedbackViewModel(
            object : RepairFeedbackUseCase {
                override suspend fun send(repairId: String, action: FeedbackAction, comment: String?) {
                    gate.await()
                    sent += "$repairId $action $comment"
                }
            },
            object : DeliveryFeedbackUseCase {
                // Both other use cases throw through error(), so a call to either one fails the
                // submission.
                override suspend fun send(deliveryId: String, action: FeedbackAction, comment: String?) = error("wrong use case")
            },
            object : DropOffStationFeedbackUseCase {
                override suspend fun send(stationId: String, action: FeedbackAction, comment: String?) = error("wrong use case")
            },
        )
        assertEquals(ConciergeFeedbackViewModel.FeedbackState.Idle, model.state)

        model.submitFeedback { model.deliveryFeedbackApi.send("r1", FeedbackAction.thumbDown, "late") }
        // Runs the submission up to gate.await(); the state has to remain Submitting there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConciergeFeedbackViewModel.FeedbackState.Submitting, model.state)

        // Completing the gate lets the suspended send record its entry and return.
        gate.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConciergeFeedbackViewModel.FeedbackState.Done, model.state)
        // FeedbackAction.thumbDown prints as its name, so the single expected entry is "r1
        // thumbDown late".
        assertEquals(listOf("r1 thumbDown late"), sent)
    }
}
