package concierge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.concierge.nav.CloseSupportAction
import app.concierge.nav.NavPopCurrent
import app.concierge.nav.NavStateRefresh
import app.concierge.nav.ResetNavTwice
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.repair.request.repairScreen
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.HiltRouteViewModels

// The "repair" route of HomeNavGraphBuilder (deep links repairbooking/create), under the name it
// imports it by. The actions are those app.concierge.nav.RepairRequestContent hands the screen:
// close pops the route, a booking pops it and the page below, a self fix pops it, and leaving to
// contact us opens the contact route.

private typealias RepairAuthenticated = @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit
private typealias RepairRouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** Request a repair: symptoms, checklist, location or exchange, photos, comment, then book. */
@Suppress("FunctionName")
internal fun RepairContent(
    authenticated: RepairAuthenticated,
    navController: AppNavController,
): RepairRouteContent = { entry ->
    // The steps of the repair (booking, tutorials) take their own view models with viewModel():
    // HiltRouteViewModels.
    HiltRouteViewModels(entry) {
        authenticated(entry) { experience ->
            repairScreen(
                viewModel = hiltViewModel(),
                experienceType = experience.experienceType,
                onCloseBookingOverlay = CloseSupportAction(navController),
                onSuccessfulBooking = ResetNavTwice(navController),
                onRepairSelfFixed = NavPopCurrent(navController),
                onExitAndContactUs = NavStateRefresh(navController),
            )
        }
    }
}
