/*
 * Calls addContactUsRoute on the controller; StageContent passes it as onAccidentSubmitted.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

class NavStateReset(
    private val controller: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        controller.addContactUsRoute()
    }

}
