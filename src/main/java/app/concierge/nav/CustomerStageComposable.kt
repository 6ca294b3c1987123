/*
 * Navigation destination body that wraps CustomerStageContent in a content lambda and passes it,
 * together with the back stack entry, to the injected contentLambda. The retry action given at
 * construction is forwarded to that content as its retry callback.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.CustomerStageRetryAction
import co.velratix.rider.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2
import w0.o_2

class CustomerStageComposable(
    val contentLambda: (NavBackStackEntry, (CustomerSession.CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    stateHolder: CustomerStageRetryAction,
    val navController: AppNavController,
) : Lambda<Unit>(4), (o_2, NavBackStackEntry, i_2, Int) -> Unit {
    /**
     * Kept as a plain () -> Unit, which compiles only because CustomerStageRetryAction is a
     * function of that type; it reaches ServiceContent as onRetry.
     */
    val stateHolder: () -> Unit = stateHolder

    override fun invoke(scope: o_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        // Wrap the stage content in a restartable composable lambda
        val content = b_2.b(composer, 1468542190, CustomerStageContent(stateHolder, navController))
        contentLambda(navBackStackEntry, content, composer, 56)
    }
}
