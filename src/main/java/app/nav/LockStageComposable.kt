package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import com.google.android.gms.internal.measurement.ea_2
import navigation.backstack.AppNavController
import androidx.compose.animation.AnimatedContentScope as o_2

internal class LockStageComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry) {
        // The key and the trailing 56 are fixed per wrapper. Reusing a key from another wrapper
        // would make the two lambdas share one identity.
        this.content(navBackStackEntry, object : @Composable (CustomerExperience) -> Unit {


            @Composable
            override fun invoke(customerSession: CustomerExperience) {
                // The screen is skipped only when the masked bits equal 18 and u() is true. For
                // example, 18 and 91 is 18, but 4 and 91 is 0, so 4 always renders.
                    ea_2.b(customerSession.customerId, object : () -> Unit {


                        override fun invoke() {
                            this@LockStageComposable.navController.popBackStack()
                        }


                    })
            }

        })
    }


}
