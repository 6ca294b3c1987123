package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.NavDestinationWithContent
import app.nav.PartnershipsRouteDestination
import app.nav.PersonalDetailsRouteDestination
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import app.navigation.HiltRouteViewModels

/*
 * The settings routes whose content is a first-commit class of app.nav, as functions that NavHost
 * can call. The Compose compiler does not lower a class that implements a composable function type
 * (NavHost's call ends in AbstractMethodError), but a composable lambda can call the class's own
 * invoke. HomeNavGraphBuilder can import these under the names it uses.
 */

/** The MoreMain route: the More screen (app.nav.PartnershipsRouteDestination). */
internal fun MoreMainContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
    onTriggerMemberSync: () -> Unit,
    onTriggerMobileConfiguration: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = PartnershipsRouteDestination(authenticated, navController, onTriggerMemberSync, onTriggerMobileConfiguration)
    // The More screen's dialogs take their view models with viewModel(): HiltRouteViewModels.
    return { entry -> HiltRouteViewModels(entry) { destination(this, entry) } }
}

/** The MorePersonalDetails route (app.nav.PersonalDetailsRouteDestination). */
internal fun PersonalDetailsContent(
    navController: AppNavController,
    onContactUs: (NavBackStackEntry) -> Unit,
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = PersonalDetailsRouteDestination(navController, onContactUs, authenticated)
    return { entry -> destination(this, entry) }
}

/** The FeatureFlags route (app.nav.NavDestinationWithContent). */
internal fun FeatureFlagsContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = NavDestinationWithContent(authenticated, navController)
    return { entry -> destination(this, entry) }
}
