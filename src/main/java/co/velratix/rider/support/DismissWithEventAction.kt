/*
 * Records a contact-us-opened event for the support center on the listener, then runs the done
 * callback, always in that order.
 */
package co.velratix.rider.support

import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class DismissWithEventAction(
    private val eventChannel: ErrorListener,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val event = ContactUsOpenedEvent(ScreenDestination.SupportCenter)
        eventChannel.track(event)
        onDone.invoke()
    }
}
