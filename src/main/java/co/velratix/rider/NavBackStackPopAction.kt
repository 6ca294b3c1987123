/*
 * Ignores the back stack entry it receives and only calls addContactUsRoute on the held
 * controller; no pop call is made.
 */
package co.velratix.rider

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.concierge.nav.addContactUsRoute

internal class NavBackStackPopAction(private val navController: NavHostController) :
    Function1<NavBackStackEntry, Unit> {
    override fun invoke(value: NavBackStackEntry) {
        navController.addContactUsRoute()
    }
}
