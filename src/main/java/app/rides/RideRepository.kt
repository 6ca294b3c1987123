package app.rides

import app.feedback.FeedbackStorageBase
import app.feedback.FilteredIdFlow
import app.feedback.TasksWaitingFeedbackFlow
import app.feedback.feedbackDataStore
import app.feedback.removeFeedbackTask
import kotlinx.coroutines.flow.Flow

/** The tasks of one feedback storage (deliveries or repairs) that wait for the rider's feedback. */
class RideRepository(val storage: FeedbackStorageBase<*>) {
    /** Ids of the finished tasks waiting for feedback, without the storage prefix. */
    fun fetch(): Flow<List<String>> = FilteredIdFlow(TasksWaitingFeedbackFlow(storage.context.feedbackDataStore.data), storage)

    /** Drops the task of [id] from this storage, so no feedback is asked for it again. */
    suspend fun clearLastDeliveredBike(id: String) = storage.removeFeedbackTask(id)
}
