/*
 * Ignores the back stack entry it receives and calls addSupportRoute on the held controller with
 * the fixed value "color-code".
 */
package co.velratix.rider

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.concierge.nav.addSupportRoute

internal class ColorCodeNavAction(private val navController: NavHostController) :
    Function1<NavBackStackEntry, Unit> {
    override fun invoke(value: NavBackStackEntry) {
            navController.addSupportRoute("color-code")
    }
}
