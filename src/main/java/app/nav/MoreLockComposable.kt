package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.lock.CombinationLockScreen
import navigation.backstack.AppNavController
import androidx.compose.animation.AnimatedContentScope as o_2

internal class MoreLockComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry) {
        // Unlike the stage wrappers, the customer session is unused here. Only changed and u()
        // decide whether the screen runs.
        this.content(navBackStackEntry, object : @Composable (CustomerExperience) -> Unit {


            @Composable
            override fun invoke(customerSession: CustomerExperience) {
                // 81 masks bits 1, 16 and 64. Skipping needs exactly 16 and u() true, so 80 still
                // renders.
                    // Null leaves the first parameter to its default, signalled by the trailing 1.
                    // Back goes through r().
                    CombinationLockScreen(onNavigateUp = object : () -> Unit {


                        override fun invoke() {
                            this@MoreLockComposable.navController.popBackStack()
                        }


                    })
            }

        })
    }


}
