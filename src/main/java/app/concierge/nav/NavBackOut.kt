/*
 * Callback that calls navigateUp on the controller each time it is invoked.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavBackOut(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.navigateUp()
    }

}
