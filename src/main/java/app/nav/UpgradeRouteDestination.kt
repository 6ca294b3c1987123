package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.MainContent
import co.velratix.rider.more.subscription.upgrade.SubscriptionUpgradeScreen
import navigation.backstack.AppNavController

internal class UpgradeRouteDestination(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((MainContent.State.CustomerExperience) -> Unit)) -> Unit,
    private val navController: AppNavController,
) : @Composable AnimatedScope.(navBackStackEntry: NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        contentFunction(navBackStackEntry) {
            // Dismissing only calls r(). Upgrading is the only path that opens the subscription
            // route.
            SubscriptionUpgradeScreen(
                onDismiss = { navController.r() },
                onUpgrade = {
                    navController.s()
                    navController.s()
                    navController.navigate("MoreYourSubscription")
                },
            )
        }
    }
}
