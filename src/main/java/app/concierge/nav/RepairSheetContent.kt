package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.ComposableLambda
import b2.ComposableLambdaKt
import co.velratix.rider.SetBooleanStateAction
import f1.BottomSheetScope
import navigation.backstack.AppNavController
import u1.Composer

/**
 * Bottom-sheet route entry that wraps the repair feedback sheet for this entry in the shared
 * content wrapper. The sheet scope is never used.
 */
class RepairSheetContent(
    private val controller: AppNavController,
    private val onDismiss: SetBooleanStateAction,
    private val content: Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>
) : Function4<BottomSheetScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        scope: BottomSheetScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        content(
            navBackStackEntry,
            ComposableLambdaKt.composableLambda(
                composer,
                1242611225,
                FeedbackRepairSheet(navBackStackEntry, controller, onDismiss)
            ),
            composer,
            56
        )
    }

}
