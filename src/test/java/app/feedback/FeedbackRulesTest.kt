/*
 * Checks which finished tasks wait for feedback, how a pending station rating is stored and
 * cleared, and what the thumbs-up and thumbs-down handlers do. A local FeedbackStorageBase
 * subclass turns "<id>:<status>" strings into FeedbackState values and writes them to the shared
 * feedback DataStore. FilteredIdFlow and TasksWaitingFeedbackFlow then read that store back as the
 * list of ids waiting. Each test clears the store first, so state from one test cannot reach the
 * next.
 */
package app.feedback

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import feedback.FeedbackChoice
import feedback.NegativeChoiceLambda
import feedback.PositiveChoiceLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same DataStore is written by tasks and by the edit actions, and read by every flow
     * below.
     */
    private val store = context.feedbackDataStore

    /** A task is "<id>:<status>"; the repair store maps booking statuses the same way. */
    private val tasks = object : FeedbackStorageBase<String>(context, "repair:") {
        // For example, "r2:FINISHED" becomes Finished("r2") and "r2:CANCELED" becomes
        // Invalid("r2"); any other status gives Idle, which carries no id.
        override fun String.toState() = substringBefore(':').let { id ->
            when (substringAfter(':')) {
                "UPCOMING" -> FeedbackState.Underway(id)
                "FINISHED" -> FeedbackState.Finished(id)
                "CANCELED" -> FeedbackState.Invalid(id)
                else -> FeedbackState.Idle
            }
        }
    }

    /**
     * Only the first emission is taken, so the result reflects the store as it stands after the
     * last updateState.
     */
    private suspend fun waiting() =
        FilteredIdFlow(TasksWaitingFeedbackFlow(store.data), tasks).first()

    @Before
    fun clear() { runBlocking { store.edit { it.clear() } } }

    @Test
    fun onlyStartedTasksThatFinishAwaitFeedback() = runBlocking {
        // r1 is finished without ever being underway, so the expected list stays empty.
        tasks.updateState("r1:FINISHED")
        tasks.updateState("r2:UPCOMING")
        assertEquals(emptyList<String>(), waiting())
        // r2 was underway before it finished, so it is the one id expected to wait.
        tasks.updateState("r2:FINISHED")
        assertEquals(listOf("r2"), waiting())
        // Cancelling a task that was waiting takes it off the list again.
        tasks.updateState("r2:CANCELED")
        assertEquals(emptyList<String>(), waiting())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun droppedOffStationWaitsForRatingUntilCleared() = runBlocking {
        // The action is cast to the transform type that edit takes; the pending station id is then
        // read back from store.data.
        store.edit(MarkPendingFeedback("station-7", null) as suspend (MutablePreferences) -> Unit)
        assertEquals("station-7", PendingFeedbackFlow(store.data).first())
        // After clearing, the pending flow is expected to emit null rather than the old id.
        store.edit(ClearStorageAction(null) as suspend (MutablePreferences) -> Unit)
        assertNull(PendingFeedbackFlow(store.data).first())
    }

    @Test
    fun thumbsUpDismissesAndThumbsDownAsksForAMessage() {
        val choice = mutableStateOf(FeedbackChoice.None)
        val messageOpen = mutableStateOf(false)
        val results = mutableListOf<Boolean>()
        var dismissed = false
        // Thumbs down records false, selects Negative and opens the message input, but must not
        // dismiss.
        NegativeChoiceLambda({ results += it }, choice, messageOpen).invoke()
        assertEquals(FeedbackChoice.Negative, choice.value)
        assertTrue(messageOpen.value)
        assertFalse(dismissed)
        PositiveChoiceLambda(choice, { dismissed = true }, { results += it }).invoke()
        assertEquals(FeedbackChoice.Positive, choice.value)
        assertTrue(dismissed)
        // Results are reported in call order, so false from thumbs down comes before true from
        // thumbs up.
        assertEquals(listOf(false, true), results)
    }
}
