/*
 * Destination content for the stage-based service screen. It passes the back stack entry, and a
 * tracked composable wrapping StageContent, to the injected content lambda. onClose is forwarded
 * to StageContent as its dismiss callback, and the controller drives every other action.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import co.velratix.rider.ConciergeLandingNavigation
import navigation.backstack.AppNavController
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope as AnimatedScope

class RepairRequestHost(
    private val content: Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>,
    private val onClose: ConciergeLandingNavigation,
    private val controller: AppNavController
) : Function4<AnimatedScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // A null composer throws at the !!. scope and changed are ignored, and 56 is always passed
        // as content's changed argument.
        content(
            navBackStackEntry,
            composableLambda(
                composer!!,
                2005557911,
                true,
                StageContent(onClose, controller)
            ),
            composer,
            56
        )
    }

}
