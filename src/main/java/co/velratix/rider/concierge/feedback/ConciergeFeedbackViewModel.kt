/*
 * Tracks one feedback submission through three states: Idle, then Submitting while a
 * caller-supplied suspend action runs in viewModelScope, then Done after it returns. The feedback
 * sheet composables watch this state to hide the sheet and report completion.
 */
package co.velratix.rider.concierge.feedback

import androidx.lifecycle.viewModelScope
import app.flow.ReduxViewModel
import kotlinx.coroutines.launch
import app.feedback.DeliveryFeedbackUseCase
import app.feedback.DropOffStationFeedbackUseCase
import app.feedback.RepairFeedbackUseCase

class ConciergeFeedbackViewModel(
    deliveryFeedbackApi: RepairFeedbackUseCase,
    dropoffFeedbackApi: DeliveryFeedbackUseCase,
    repairFeedbackApi: DropOffStationFeedbackUseCase
) : ReduxViewModel<ConciergeFeedbackViewModel.FeedbackState, Unit>(state = ConciergeFeedbackViewModel.FeedbackState.Idle) {
    val deliveryFeedbackApi: RepairFeedbackUseCase = deliveryFeedbackApi
    val dropoffFeedbackApi: DeliveryFeedbackUseCase = dropoffFeedbackApi
    val repairFeedbackApi: DropOffStationFeedbackUseCase = repairFeedbackApi

    /**
     * Submitting is set before the action starts and Done only after it returns, so observers
     * always see the two changes in that order.
     */
    fun submitFeedback(submitAction: suspend () -> Unit) {
        viewModelScope.launch {
            setState { FeedbackState.Submitting }
            submitAction()
            setState { FeedbackState.Done }
        }
    }

    enum class FeedbackState {
        Idle,
        Submitting,
        Done
    }
}
