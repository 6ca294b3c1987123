/*
 * A no-argument callback that navigates the controller to the "bikeConnectionTroubleshooting"
 * route each time it is invoked.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class BikeTroubleshootingNavigate(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.navigate(route = "bikeConnectionTroubleshooting")
    }

}
