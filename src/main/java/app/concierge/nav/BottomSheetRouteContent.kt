/*
 * Turns a composable content function into the (column scope, back-stack entry) form a sheet
 * destination expects. Each call hands content the entry together with a slot that renders
 * FeedbackStationSheet for that same entry, using the held controller and dismiss callback. The
 * column scope is never read.
 */
package app.concierge.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

internal class BottomSheetRouteContent(
    private val navController: AppNavController,
    private val onDismiss: (Boolean) -> Unit,
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope, p2: NavBackStackEntry) {
        // The slot ignores nothing from the entry: it reuses p2 so the sheet and the content
        // always refer to one back-stack entry.
        content.invoke(
            p2,
            { FeedbackStationSheet(
                backStackEntry = p2,
                controller = navController,
                onDismiss = onDismiss
            )(it, currentComposer, 0) }
        )
    }

}
