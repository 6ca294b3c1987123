/*
 * Destination content that hands the back stack entry, and a composable built from
 * EntryScreenContent, to the injected content lambda. Unlike the other wrappers here, the inner
 * composable also receives the back stack entry itself.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.ComposableLambda
import b2.ComposableLambdaKt
import navigation.backstack.AppNavController
import u1.Composer
import w0.AnimatedScope

class NavRouteContent(
    private val content: Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>,
    private val controller: AppNavController
) : Function4<AnimatedScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // scope and changed are ignored. A new EntryScreenContent is built on each call, and 56 is
        // always passed as content's changed argument.
        content(
            navBackStackEntry,
            ComposableLambdaKt.composableLambda(
                composer,
                -475201296,
                EntryScreenContent(navBackStackEntry, controller)
            ),
            composer,
            56
        )
    }

}
