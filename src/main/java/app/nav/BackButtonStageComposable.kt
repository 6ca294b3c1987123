/*
 * Turns a back stack entry into content for a screen. It calls content with the entry and an inner
 * lambda, built through b_2.b with a fixed key. That lambda hands c0_2.e the value 0, the
 * composer, the session's customerId and a callback that calls navController.r(). The value 56 is
 * passed as content's last argument.
 */
package app.nav

import androidx.activity.c0_2
import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.AuthRepository.Stage.CustomerExperience
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

internal class BackButtonStageComposable(
    private val content: (NavBackStackEntry, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    private val navController: AppNavController
) : (o_2, NavBackStackEntry, i_2, Int) -> Unit {

    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        this.content(navBackStackEntry, b_2.b(composer, -1243988068, object : Function3<CustomerExperience, i_2, Int, Unit> {


            override fun invoke(customerSession: CustomerExperience, composer: i_2, changed: Int) {
                val dirty: Int
                // Only when the bits of mask 14 in changed are all zero does J(customerSession)
                // pick what to add: true adds 4, false adds 2. For example, changed 0 with J true
                // gives dirty 4.
                if ((changed and 14) == 0) {
                    dirty = changed or (if (composer.J(customerSession)) 4 else 2)
                } else {
                    dirty = changed
                }
                // Here dirty and 91 equals 18 only if dirty carries 16 and 2 and not 1, 8 or 64.
                // Dirty 2 gives 2, so the call runs. Dirty 18 gives 18, so u() decides, and y()
                // runs when it is true.
                if ((dirty and 91) != 18 || !composer.u()) {
                    c0_2.e(0, composer, customerSession.customerId, object : () -> Unit {


                        override fun invoke() {
                            this@BackButtonStageComposable.navController.r()
                        }


                    })
                } else {
                    composer.y()
                }
            }

        }), composer, 56)
    }


}
