package concierge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.concierge.nav.NavBackOut
import app.concierge.nav.OpenSupportChatAction
import app.previews.TroubleshootingScreen
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.NavigateBikeTroubleshooting
import co.velratix.rider.NavigateToManualUnlockAction
import navigation.backstack.AppNavController

private typealias TroubleshootingAuthenticated = @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit

/**
 * Bike connection troubleshooting, signed in: manual unlock opens the unlock code, contact us the
 * concierge chat. [troubleshootingAction] is the builder's way here; the screen has no use for it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun BikeConnectionTroubleshootingContent(
    authenticated: TroubleshootingAuthenticated,
    troubleshootingAction: NavigateBikeTroubleshooting,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) {
        TroubleshootingScreen(
            onViewManualLock = NavigateToManualUnlockAction(navController),
            onShowContactUs = OpenSupportChatAction(navController),
            onNavigateUp = NavBackOut(navController),
        )
    }
}
