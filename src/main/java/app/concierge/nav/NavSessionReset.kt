/*
 * Calls addContactUsRoute on the controller each time it is invoked, exactly as NavStateRefresh
 * and NavStateReset do.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavSessionReset(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.addContactUsRoute()
    }

}
