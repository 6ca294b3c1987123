/*
 * Click handler for the restart button: invoking it runs onComplete first and then tracks a
 * ResubscribeButtonTappedEvent through the given ErrorListener.
 */
package co.velratix.rider.inactive

import app.analytics.events.ResubscribeButtonTappedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class StationFeedbackClick(
  private val events: ErrorListener,
  private val onComplete: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onComplete()
    events.track(
      ResubscribeButtonTappedEvent(

      )
    )
  }
}
