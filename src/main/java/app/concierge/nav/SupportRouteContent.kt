/*
 * Adapts a content function into an animated-destination body whose slot shows the troubleshooting
 * screen. The entry is passed straight to content. The animation scope is not used.
 */
package app.concierge.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

internal class SupportRouteContent(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val onBack: () -> Unit,
    private val navController: AppNavController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) {
        // The onBack callback is passed as onRetry, so pressing retry on the troubleshooting
        // screen runs whatever the caller supplied as its back action. A new ErrorRetryContent is
        // built on every pass.
        content.invoke(
            p2,
            ErrorRetryContent(
                navController = navController,
                onRetry = onBack
            )
        )
    }

}
