/*
 * Pops the back stack once per call; DropoffContent wires it to onBack.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavPopOnce(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
    }

}
