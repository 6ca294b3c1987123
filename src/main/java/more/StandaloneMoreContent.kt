package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.ClosePageAction
import app.nav.LockStageScreen
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import app.navigation.HiltRouteViewModels

/**
 * Content of the standaloneMore route (the decompiled app.nav.CustomerStageContent stays out): the
 * More screen with a back arrow that closes it. A function for the reason given at PartnershipsContent.
 */
internal fun StandaloneMoreContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
    onTriggerMemberSync: () -> Unit,
    onTriggerMobileConfiguration: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    // The More screen's dialogs take their view models with viewModel(): HiltRouteViewModels.
    HiltRouteViewModels(entry) {
        authenticated(entry) { stage ->
            LockStageScreen(stage, navController, onTriggerMemberSync, onTriggerMobileConfiguration, ClosePageAction(navController))
        }
    }
}
