/*
 * Bottom-sheet destination content for repair feedback. It gives the injected content lambda the
 * back stack entry and a tracked composable built from FeedbackRepairSheet, which reads repairId
 * from that same entry. onDismiss is passed through to the sheet unchanged.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import co.velratix.rider.SetBooleanStateAction
import androidx.compose.foundation.layout.ColumnScope as BottomSheetScope
import navigation.backstack.AppNavController
import androidx.compose.runtime.Composer

internal class RepairSheetContent(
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
        // A null composer throws at the !!. The scope and changed parameters are unused, and 56 is
        // always passed as content's changed value.
        content(
            navBackStackEntry,
            composableLambda(
                composer!!,
                1242611225, true,
                FeedbackRepairSheet(navBackStackEntry, controller, onDismiss)
            ),
            composer,
            56
        )
    }

}
