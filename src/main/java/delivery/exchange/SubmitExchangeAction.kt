/*
 * Is a callable action that records a contact-us-opened analytics event for the home
 * vehicle-exchange screen and then runs onDone. Because of this, it can be passed wherever a
 * no-argument function is expected.
 */
package delivery.exchange

import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class SubmitExchangeAction(
    private val eventBus: ErrorListener,
    private val onDone: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        eventBus.track(
            ContactUsOpenedEvent(
                screen = ScreenDestination.Home(ScreenDestination.HomeSubScreen.VehicleExchange),
            )
        )
        onDone()
    }

}
