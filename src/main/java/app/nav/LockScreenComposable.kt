package app.nav

import androidx.navigation.NavBackStackEntry
import app.dratetor.DrateTorScreen
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import androidx.compose.animation.AnimatedContentScope as o_2

internal class LockScreenComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry) {
        // This uses its own key, distinct from the other wrappers. This variant does not compute a
        // dirty value from customerSession, so only the incoming changed decides skipping.
        this.content(navBackStackEntry, object : @Composable (CustomerExperience) -> Unit {


            @Composable
            override fun invoke(customerSession: CustomerExperience) {
                // The body is skipped only when changed and 81 equals 16 and u() is true. For
                // example, 16 skips, while 17 or 0 always renders.
                    // The third screen argument is left to its default (mask 4)
                    DrateTorScreen(
                        NavigateBackFromLock(this@LockScreenComposable.navController),
                        NavigateToManualUnlockCode(this@LockScreenComposable.navController),
                        onCombinationLock = NavigateToCombinationLock(this@LockScreenComposable.navController),
                    )
            }

        })
    }


}
