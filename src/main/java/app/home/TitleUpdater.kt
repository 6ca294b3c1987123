/*
 * Keeps pendingDeliveryFeedbackId in step with stored feedback. The feedback data store's data
 * feeds TasksWaitingFeedbackFlow, which FilteredIdFlow wraps together with the same storage. Each
 * result is then switched through model.flowForVehicles before TitleReducer keeps the first id.
 */
package app.home

import app.feedback.FeedbackStorageBase
import app.feedback.FilteredIdFlow
import app.feedback.TasksWaitingFeedbackFlow
import app.feedback.feedbackDataStore
import co.velratix.rider.home.HomeActiveViewModel
import kotlinx.coroutines.flow.flatMapLatest

class TitleUpdater(private val model: HomeActiveViewModel) {
    object TitleReducer : (HomeActiveUiState, List<String>) -> HomeActiveUiState {
        override fun invoke(state: HomeActiveUiState, items: List<String>): HomeActiveUiState {
            return state.copy(pendingDeliveryFeedbackId = items.firstOrNull())
        }
    }

    suspend operator fun invoke() = update()

    suspend fun update() {
        // prefs.storage must be a FeedbackStorageBase; otherwise this cast throws before any
        // collection starts.
        val storage = model.prefs.storage as FeedbackStorageBase<*>
        model.collectAndReduce(
            FilteredIdFlow(TasksWaitingFeedbackFlow(storage.context.feedbackDataStore.data), storage)
                .flatMapLatest {
                    model.flowForVehicles(it)
                }, TitleReducer
        )
    }
}
