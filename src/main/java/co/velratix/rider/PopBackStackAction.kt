/*
 * Calls the controller's addContactUsRoute extension with no arguments; all routing behaviour
 * lives in that extension.
 */
package co.velratix.rider

import app.concierge.nav.addContactUsRoute

class PopBackStackAction(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        this.navController.addContactUsRoute()
        return
    }
}
