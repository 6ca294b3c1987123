/*
 * Callback that tracks a ContactUsOpenedEvent for the ColorCode screen through the ErrorListener,
 * then calls onDone.
 */
package app.dratetor

import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class SubmitLockAction(
    private val submitter: ErrorListener,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        submitter.track(ContactUsOpenedEvent(screen = ScreenDestination.ColorCode()))
        onDone()
    }
}
