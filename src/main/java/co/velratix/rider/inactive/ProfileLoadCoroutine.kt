/*
 * Streams the pending drop-off station feedback id from the feedback data store into the view
 * model's pendingDropOffStationFeedbackId, updating it for each value the flow emits.
 */
package co.velratix.rider.inactive

import android.content.Context as e0_2
import app.feedback.AppContextHolder
import app.feedback.PendingFeedbackFlow
import app.feedback.dropOffStationFeedbackDataStore

internal class ProfileLoadCoroutine(
  private val viewModel2: InactiveHomeViewModel,
  private val context: e0_2,
)
{
  suspend fun run() {
    val appContext = this.context
    this.viewModel2.collectAndSetState(
      PendingFeedbackFlow(appContext.dropOffStationFeedbackDataStore.data)
    ) { s, it -> s.copy(pendingDropOffStationFeedbackId = it) }
  }
}
