/*
 * Function object that passes the given text to addSupportRoute on the held controller.
 */
package app.navigation

import navigation.backstack.AppNavController
import app.concierge.nav.addSupportRoute

class SubmitTextAction(
    private val navController: AppNavController
) : (String) -> Unit {
    override fun invoke(text: String) {
        navController.addSupportRoute(text)
    }
}
