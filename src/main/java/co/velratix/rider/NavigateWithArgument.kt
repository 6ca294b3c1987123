/*
 * Passes the string argument to the controller's addSupportRoute extension; the route that results
 * is built there, not here.
 */
package co.velratix.rider

import app.concierge.nav.addSupportRoute

class NavigateWithArgument(private val navController: navigation.backstack.AppNavController) : Function1<String, Unit> {

    override fun invoke(supportArg: String) {
        this.navController.addSupportRoute(supportArg)
        return
    }
}
