/*
 * Pops the back stack once per call; FeedbackStationSheet passes it as the sheet's dismiss action.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavDismiss(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
    }

}
