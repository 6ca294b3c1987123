/*
 * Handles the resubscribe tap by recording a ResubscribeButtonTappedEvent before running onDone,
 * so tracking precedes the follow-up action.
 */
package co.velratix.rider.inactive

import app.analytics.events.ResubscribeButtonTappedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

internal class SubmitAction(
  private val navigator: ErrorListener,
  private val onDone: () -> Unit,
) : () -> Unit
{
  override fun invoke() {
    val destination = ScreenDestination.Inactive
    this.navigator.track(ResubscribeButtonTappedEvent())
    this.onDone.invoke()
  }
}
