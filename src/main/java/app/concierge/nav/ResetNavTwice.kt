/*
 * Pops the controller's back stack twice in a row on each invocation, so one call removes two
 * entries.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class ResetNavTwice(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
        controller.popBackStack()
    }

}
