/*
 * Destination body that wraps StageHostContent, built on the held controller, in a content lambda.
 * It then passes that content, together with the back stack entry, to the injected contentLambda.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

class StageHostComposable(
    val contentLambda: (NavBackStackEntry, (CustomerSession.CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    val navController: AppNavController,
) : Lambda<Unit>(4), (o_2, NavBackStackEntry, i_2, Int) -> Unit {
    /**
     * The scope and changed arguments are not used, and each call builds a fresh StageHostContent
     * around the same controller.
     */
    override fun invoke(scope: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        // Wrap the stage content in a restartable composable lambda
        val content = b_2.b(composer, -898324876, StageHostContent(navController))
        contentLambda(navBackStackEntry, content, composer, 56)
    }
}
