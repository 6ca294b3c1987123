/*
 * Pops the back stack once per call; FeedbackRepairSheet uses it as onPop.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavStepBack(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
    }

}
