/*
 * When not suppressed, records a contact-us-opened analytics event for the personal details screen
 * and then calls onSuccess; when suppressed, it does nothing.
 */
package co.velratix.rider.more.personal

import app.analytics3.ErrorListener
import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination

class ConditionalLogAction(private val suppressed : Boolean, private val analytics : ErrorListener, private val onSuccess : () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!suppressed) {
            analytics.track(
                ContactUsOpenedEvent(
                    screen = ScreenDestination.PersonalDetails
                )
            )
            // Runs only after the tracking call has returned.
            onSuccess()
        }
    }
}
