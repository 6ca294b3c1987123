/*
 * Has the same shape as the back-button stage wrapper, but hands ea_2.b the value 0, the composer,
 * the session's customerId and a callback calling navController.r(). The inner lambda is keyed
 * through b_2.b, and content gets the entry, that lambda and 56.
 */
package app.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.AuthRepository.Stage.CustomerExperience
import com.google.android.gms.internal.measurement.ea_2
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

internal class LockStageComposable(
    private val content: (NavBackStackEntry, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    private val navController: AppNavController
) : (o_2, NavBackStackEntry, i_2, Int) -> Unit {

    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        this.content(navBackStackEntry, b_2.b(composer, 1103248795, object : Function3<CustomerExperience, i_2, Int, Unit> {


            override fun invoke(customerSession: CustomerExperience, composer: i_2, changed: Int) {
                val dirty: Int
                // J(customerSession) is only consulted when changed has no bits of mask 14. It
                // then adds 4 when true or 2 when false. Changed 8 has no such bits and, with J
                // false, becomes 10.
                if ((changed and 14) == 0) {
                    dirty = changed or (if (composer.J(customerSession)) 4 else 2)
                } else {
                    dirty = changed
                }
                // Dirty 10 masked with 91 gives 10, not 18, so ea_2.b runs. Only a masked 18 lets
                // u() choose the y() branch instead.
                if ((dirty and 91) != 18 || !composer.u()) {
                    ea_2.b(0, composer, customerSession.customerId, object : () -> Unit {


                        override fun invoke() {
                            this@LockStageComposable.navController.r()
                        }


                    })
                } else {
                    composer.y()
                }
            }

        }), composer, 56)
    }


}
