/*
 * Shows DebugInformationScreen as a destination. content receives the entry and a lambda keyed
 * through b_2.b. That lambda passes null as the screen's first argument and a callback calling
 * navController.r() as its second, and ignores the session it is given. Like the other wrappers
 * here, it passes 56 last to content.
 */
package app.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.AuthRepository.Stage.CustomerExperience
import co.velratix.rider.more.lockdiagnostics.DebugInformationScreen
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

internal class LockDiagnosticsComposable(
    private val content: (NavBackStackEntry, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    private val navController: AppNavController
) : (o_2, NavBackStackEntry, i_2, Int) -> Unit {

    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        this.content(navBackStackEntry, b_2.b(composer, 99880119, object : Function3<CustomerExperience, i_2, Int, Unit> {


            override fun invoke(customerSession: CustomerExperience, composer: i_2, changed: Int) {
                // No J() check runs first; the raw changed is tested against mask 81. Changed 0
                // gives 0, which is not 16, so the screen is shown. Changed 16 gives 16, so u()
                // decides between showing it and calling y().
                if ((changed and 81) != 16 || !composer.u()) {
                    DebugInformationScreen(null, object : () -> Unit {


                        override fun invoke() {
                            this@LockDiagnosticsComposable.navController.r()
                        }


                    }, composer, 0, 1)
                } else {
                    composer.y()
                }
            }

        }), composer, 56)
    }


}
