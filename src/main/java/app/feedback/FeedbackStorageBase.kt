/*
 * Turns a subclass's value into a FeedbackState and, for each non-idle state, edits the shared
 * feedback DataStore with a transform built from the state's id plus this storage's prefix.
 */
package app.feedback

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

abstract class FeedbackStorageBase<T>(val context: Context, val prefix: String) {
    /**
     * Prepending the prefix keeps ids of different subclasses apart in the one store; prefix "a_"
     * and id "7" give key "a_7".
     */
    fun String.withPrefix() = "$prefix$this"

    suspend fun updateState(value: T) {
        when (val state = value.toState()) {
            is FeedbackState.Underway   -> {
                context.feedbackDataStore.edit(MarkFeedbackTaskStarted(state.id.withPrefix(), null) as suspend (MutablePreferences) -> Unit)
            }
            is FeedbackState.Finished   -> {
                context.feedbackDataStore.edit(MoveTaskToAwaitingIfStarted(state.id.withPrefix(), null) as suspend (MutablePreferences) -> Unit)
            }
            is FeedbackState.Invalid    -> {
                context.feedbackDataStore.edit(RemoveFeedbackTask(state.id.withPrefix(), null) as suspend (MutablePreferences) -> Unit)
            }
            // Idle runs no edit, so the store is left untouched.
            FeedbackState.Idle       -> {
            }
        }
    }

    /**
     * Each subclass decides which state a value maps to, and that choice picks the branch in
     * updateState.
     */
    abstract fun T.toState(): FeedbackState

    sealed class FeedbackState {
        object Idle : FeedbackState()
        data class Underway(val id: String) : FeedbackState()
        data class Finished(val id: String) : FeedbackState()
        data class Invalid(val id: String) : FeedbackState()
    }
}
