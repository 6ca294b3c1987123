package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.ComposableLambda
import b2.ComposableLambdaKt
import co.velratix.rider.SessionStartFollowUpAction
import navigation.backstack.AppNavController
import u1.Composer
import w0.AnimatedScope

/**
 * Animated route entry showing StageContent. onClose reaches the service screen as onDismiss, and
 * the animated scope is never used.
 */
class RepairRequestHost(
    private val content: Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>,
    private val onClose: SessionStartFollowUpAction,
    private val controller: AppNavController
) : Function4<AnimatedScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        content(
            navBackStackEntry,
            ComposableLambdaKt.composableLambda(
                composer,
                2005557911,
                StageContent(onClose, controller)
            ),
            composer,
            56
        )
    }

}
