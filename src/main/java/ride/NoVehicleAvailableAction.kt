/*
 * Click handler that records a ContactUsOpenedEvent for the home no-vehicle screen and then calls
 * onContactUs.
 */
package ride

import app.analytics3.ErrorListener
import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination

class NoVehicleAvailableAction(
    private val eventSink: ErrorListener,
    private val onContactUs: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        eventSink.track(
            ContactUsOpenedEvent(
                ScreenDestination.Home(ScreenDestination.HomeSubScreen.NoVehicleAvailable)
            )
        )
        // Runs only after track returns, so a throwing sink stops the callback.
        onContactUs()
    }
}
