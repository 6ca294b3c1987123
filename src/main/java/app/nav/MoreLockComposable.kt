/*
 * Shows CombinationLockScreen as a destination. It passes null first, then a callback that calls
 * navController.r(), with the trailing values 0 and 1. The session argument is unused. content
 * receives the entry, the b_2.b-keyed lambda and 56.
 */
package app.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.AuthRepository.Stage.CustomerExperience
import co.velratix.rider.more.lock.CombinationLockScreen
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

internal class MoreLockComposable(
    private val content: (NavBackStackEntry, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    private val navController: AppNavController
) : (o_2, NavBackStackEntry, i_2, Int) -> Unit {

    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        this.content(navBackStackEntry, b_2.b(composer, -95270495, object : Function3<CustomerExperience, i_2, Int, Unit> {


            override fun invoke(customerSession: CustomerExperience, composer: i_2, changed: Int) {
                // Changed 16, or any value whose bits under mask 81 equal 16, defers to u(). All
                // others build the screen.
                if ((changed and 81) != 16 || !composer.u()) {
                    CombinationLockScreen(null, object : () -> Unit {


                        override fun invoke() {
                            this@MoreLockComposable.navController.r()
                        }


                    }, composer, 0, 1)
                } else {
                    composer.y()
                }
            }

        }), composer, 56)
    }


}
