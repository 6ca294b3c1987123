/*
 * Calls navigateUp on the controller; SupportSheetContent uses it for back presses.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavGoBackTo(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.navigateUp()
    }

}
