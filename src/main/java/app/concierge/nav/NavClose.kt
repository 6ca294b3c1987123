/*
 * Pops the controller's back stack once per call; SupportSheetContent uses it as onClose.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavClose(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
    }

}
