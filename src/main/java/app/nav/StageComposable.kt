/*
 * Feeds the stage from content into LockStageScreen. The controller and the onBack and onNext
 * callbacks are passed through, with null in the next slot. The inner lambda is keyed through
 * b_2.b, and content gets the entry, that lambda and 56.
 */
package app.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.AuthRepository.Stage.CustomerExperience
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

internal class StageComposable(
    private val content: (NavBackStackEntry, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    private val navController: AppNavController,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit
) : (o_2, NavBackStackEntry, i_2, Int) -> Unit {

    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        this.content(navBackStackEntry, b_2.b(composer, 1240929506, object : Function3<CustomerExperience, i_2, Int, Unit> {


            override fun invoke(stage: CustomerExperience, composer: i_2, changed: Int) {
                var dirty = changed
                // Unlike the val-based versions, dirty starts as changed and is only widened, by 4
                // or 2 from J(stage), when mask 14 is empty.
                if ((dirty and 14) == 0) {
                    dirty = dirty or (if (composer.J(stage)) 4 else 2)
                }
                if ((dirty and 91) != 18 || !composer.u()) {
                    // The flags passed on keep only dirty's mask-14 bits and OR in 24640. For
                    // example, dirty 18 keeps 2 and gives 24642, and dirty 4 gives 24644.
                    LockStageScreen(stage, this@StageComposable.navController, this@StageComposable.onBack, this@StageComposable.onNext, null, composer, (dirty and 14) or 24640)
                } else {
                    composer.y()
                }
            }

        }), composer, 56)
    }


}
