/*
 * Supplies a navigation destination body that hands the back stack entry and a TestCaseScreen
 * composable to the injected content function, which decides how and when to show it.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.MainContent
import co.velratix.rider.test.resources.TestCaseScreen
import navigation.backstack.AppNavController

internal class HomeRouteDestination(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((MainContent.State.CustomerExperience) -> Unit)) -> Unit,
    private val navController: AppNavController,
) : @Composable AnimatedScope.(navBackStackEntry: NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        contentFunction(navBackStackEntry) {
            // The screen gets a fixed message string, ignores the customer-experience value it is
            // called with, and calls r on the controller when dismissed.
            TestCaseScreen(
                message = "exampleapp://home",
                onDismiss = { navController.r() },
            )
        }
    }
}
