/*
 * Reads the feedback data store through the rides repository's storage and builds a flow of
 * feedback ids from it. The view model's state then gets the first of those ids as its task id.
 */
package co.velratix.rider.home

import feedback.FeedbackStorage
import app.feedback.FilteredIdFlow
import app.feedback.TasksWaitingFeedbackFlow
import app.feedback.feedbackDataStore

class DataStoreLoader(
    private val viewModel: BikeHomeViewModel
) {

    suspend fun load() {
        // The cast throws ClassCastException if the storage has any other runtime type, so load
        // needs a repository backed by FeedbackStorage.
        val repository = viewModel.ridesRepository.storage as FeedbackStorage
        val data = repository.context.feedbackDataStore.data
        viewModel.collectAndSetState(
            FilteredIdFlow(TasksWaitingFeedbackFlow(data), repository),
            FirstItemReducer
        )
    }

    /**
     * An empty list sets taskId to null; for ["a", "b"] taskId becomes "a".
     */
    private object FirstItemReducer : (BikeHomeViewModel.BikeHomeState, List<String>) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(
            state: BikeHomeViewModel.BikeHomeState,
            value: List<String>
        ): BikeHomeViewModel.BikeHomeState =
            state.copy(
                taskId = value.firstOrNull()
            )
    }
}
