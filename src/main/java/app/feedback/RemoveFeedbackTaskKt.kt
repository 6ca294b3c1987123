package app.feedback

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/** Drops the task of id, so that no feedback is asked for it again. */
suspend fun FeedbackStorageBase<*>.removeFeedbackTask(id: String) {
    context.feedbackDataStore.edit(RemoveFeedbackTask(id.withPrefix(), null) as suspend (MutablePreferences) -> Unit)
}
