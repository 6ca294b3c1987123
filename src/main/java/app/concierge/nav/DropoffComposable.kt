/*
 * Destination content for the dropoff screen. Each invocation passes the back stack entry, plus a
 * composable built from DropoffContent, to the injected content lambda. The controller and
 * onSelected are captured once and reused for every composition.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.ComposableLambda
import b2.ComposableLambdaKt
import co.velratix.rider.NavigateToInactiveHomeAction
import navigation.backstack.AppNavController
import u1.Composer
import w0.AnimatedScope

class DropoffComposable(
    private val controller: AppNavController,
    private val onSelected: NavigateToInactiveHomeAction,
    private val content: Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>
) : Function4<AnimatedScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // scope and changed are not used, and 56 is always passed as content's changed argument.
        content(
            navBackStackEntry,
            ComposableLambdaKt.composableLambda(
                composer,
                -1443162225,
                DropoffContent(controller, onSelected)
            ),
            composer,
            56
        )
    }

}
