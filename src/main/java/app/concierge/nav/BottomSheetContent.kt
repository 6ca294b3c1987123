/*
 * Destination content that shows the vehicle-not-found screen, handing it a repair-flow action and
 * an up-flow action built on the held controller.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import f1.s_2
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2
import vehiclenotfound.VehicleNotFoundScreen

class BottomSheetContent(
    val navController: AppNavController,
) : Lambda<Unit>(4), (s_2, NavBackStackEntry, i_2, Int) -> Unit {
    override fun invoke(scope: s_2, backStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        // Scope, entry and changed flags are ignored and there is no skip check, so every
        // invocation calls the screen.
        VehicleNotFoundScreen(
            NavigateRepairFlowAction(navController),
            NavigateUpFlowAction(navController),
            composer,
            0,
        )
    }
}
