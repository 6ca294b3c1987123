/*
 * Shows DrateTorScreen as a destination. Its first, second and fourth callbacks are
 * NavigateBackFromLock and the ManualUnlockCode and CombinationLock route objects, each built
 * around the same navController. New callback objects are made every time the inner lambda runs
 * the screen branch. The session passed to the lambda is not used, and content receives 56 last.
 */
package app.nav

import androidx.navigation.NavBackStackEntry
import app.dratetor.DrateTorScreen
import b2.b_2
import co.velratix.rider.AuthRepository.Stage.CustomerExperience
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

internal class LockScreenComposable(
    private val content: (NavBackStackEntry, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    private val navController: AppNavController
) : (o_2, NavBackStackEntry, i_2, Int) -> Unit {

    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        this.content(navBackStackEntry, b_2.b(composer, -2043000928, object : Function3<CustomerExperience, i_2, Int, Unit> {


            override fun invoke(customerSession: CustomerExperience, composer: i_2, changed: Int) {
                // The same mask test as the other lambdas that skip the J() check: a masked value
                // of 16 leaves the choice to u(). For example, changed 80 gives 16, while changed
                // 17 gives 17, so the screen is built.
                if ((changed and 81) != 16 || !composer.u()) {
                    // The third screen argument is left to its default (mask 4)
                    DrateTorScreen(
                        NavigateBackFromLock(this@LockScreenComposable.navController),
                        NavigateToManualUnlockCode(this@LockScreenComposable.navController),
                        null,
                        NavigateToCombinationLock(this@LockScreenComposable.navController),
                        composer, 0, 4
                    )
                } else {
                    composer.y()
                }
            }

        }), composer, 56)
    }


}
