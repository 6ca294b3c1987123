/*
 * Slot that ignores the experience it receives and shows TroubleshootingScreen. Retry runs the
 * supplied callback. Sign-out goes through NavSessionReset. Back pops one entry through
 * PopBackStackAction2. Both are built from the held controller.
 */
package app.concierge.nav

import androidx.compose.runtime.Composable
import app.previews.TroubleshootingScreen
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

internal class ErrorRetryContent(
    private val onRetry: () -> Unit,
    private val navController: AppNavController
) : @Composable (CustomerExperience) -> Unit {

    @Composable
    override fun invoke(experience: CustomerExperience) {
        TroubleshootingScreen(
            navigateRetry = { onRetry() },
            navigateSignout = NavSessionReset(navController),
            onBack = PopBackStackAction2(navController)
        )
    }

}
