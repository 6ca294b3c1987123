/*
 * Route body that gives the content wrapper the entry and the composable from SetupStageContent,
 * which handles the pairing setup stage for whatever experience the wrapper supplies. The
 * CompanionDeviceManager may be null; SetupStageContent handles that case by popping back.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository

class RepairBookingRoute(
    private val content: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val manager: CompanionDeviceManager?,
    private val navController: AppNavController,
    private val homeSetupState: FeatureFlags,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedScope, entry: NavBackStackEntry) {
        // onDismiss is the callback the pairing screen receives as its
        // connectivity-troubleshooting action.
        content(
            entry,
            SetupStageContent(
                manager = manager,
                navController = navController,
                homeSetupState = homeSetupState,
                onRetry = onRetry,
                onShowTroubleshooting = onDismiss
            )
        )
    }
}
