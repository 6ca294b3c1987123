/*
 * Calls addContactUsRoute on the controller; RepairRequestContent passes it as onResetNavState.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavStateRefresh(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.addContactUsRoute()
    }

}
