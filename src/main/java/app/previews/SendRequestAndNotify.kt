/*
 * Wraps a callback so that every call first tracks a contact-us event and then runs the callback.
 */
package app.previews

import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class SendRequestAndNotify(
    private val manager: ErrorListener,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Tracking comes first, so the event is recorded even if the callback navigates away.
        manager.track(ContactUsOpenedEvent(ScreenDestination.BikeConnectionTroubleshooting))
        callback()
    }
}
