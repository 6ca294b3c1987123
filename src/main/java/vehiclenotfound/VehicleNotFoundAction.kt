/*
 * Function object for the contact-us button: each call first tracks a ContactUsOpenedEvent for the
 * home VehicleNotFound sub-screen, and then runs onCompleted.
 */
package vehiclenotfound

import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class VehicleNotFoundAction(
    private val errorListener: ErrorListener,
    private val onCompleted: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        errorListener.track(
            ContactUsOpenedEvent(ScreenDestination.Home(ScreenDestination.HomeSubScreen.VehicleNotFound)),
        )
        onCompleted()
    }
}
