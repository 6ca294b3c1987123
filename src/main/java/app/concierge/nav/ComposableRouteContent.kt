/*
 * Adapts a content function into an animated-destination body: the entry is passed straight
 * through, and the slot is a SupportSheetContent built from the held controller. The animation
 * scope receiver is not used.
 */
package app.concierge.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

internal class ComposableRouteContent(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) {
        // A new SupportSheetContent is constructed on every pass through this body, each time from
        // the same controller.
        content.invoke(
            p2,
            SupportSheetContent(
                navController = navController
            )
        )
    }

}
