package app.nav

import androidx.activity.c0_2
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import androidx.compose.animation.AnimatedContentScope as o_2

internal class BackButtonStageComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry) {
        // This has the same dirty and skip logic as LockStageComposable, but calls c0_2.e with the
        // customer id. Keep the key unique.
        this.content(navBackStackEntry, object : @Composable (CustomerExperience) -> Unit {


            @Composable
            override fun invoke(customerSession: CustomerExperience) {
                // For example, dirty 18 masked by 91 is 18, so it skips when u() is true. Dirty 20
                // gives 16 and always renders.
                    c0_2.e(customerSession.customerId, object : () -> Unit {


                        override fun invoke() {
                            this@BackButtonStageComposable.navController.popBackStack()
                        }


                    })
            }

        })
    }


}
