/*
 * Builds the destination body for the subscription upgrade screen and hands it to the content
 * function together with the back stack entry. Dismissing pops only the upgrade entry. Upgrading
 * rewinds the stack and then reopens the subscription route.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import co.velratix.rider.AuthRepository
import co.velratix.rider.more.subscription.upgrade.SubscriptionUpgradeScreen
import navigation.backstack.AppNavController

internal class UpgradeRouteDestination(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((AuthRepository.CustomerSession.CustomerExperience) -> Unit)) -> Unit,
    private val navController: AppNavController,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        contentFunction(navBackStackEntry) {
            SubscriptionUpgradeScreen(
                onDismiss = { navController.popBackStack() },
                onUpgrade = {
                    navController.navigateUp()
                    navController.navigateUp()
                    navController.navigate("MoreYourSubscription")
                },
            )
        }
    }
}
