package concierge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import app.concierge.nav.BottomSheetRouteContent
import app.concierge.nav.DeliveryFeedbackBottomSheet
import app.concierge.nav.RepairSheetContent
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.NavigateToDropoffAction
import co.velratix.rider.SetBooleanStateAction
import co.velratix.rider.concierge.stations.SelectPreferredDropoffStation
import navigation.backstack.AppNavController

// The drop-off station and feedback routes of the concierge graph in HomeNavGraphBuilder, under the
// names it imports them by. The feedback sheets of app.concierge.nav are written in compiled form,
// so `authenticated` goes in, and the sheet comes out, as the Function4s they are once compiled.

private typealias StationAuthenticated = @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit
private typealias StationCompiledAuthenticated = Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>
private typealias StationRouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
private typealias FeedbackSheetRoute = @Composable ColumnScope.(NavBackStackEntry) -> Unit

@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun DeliveryFeedbackContent(
    navController: AppNavController,
    allowSheetToHide: SetBooleanStateAction,
    authenticated: StationAuthenticated,
): FeedbackSheetRoute = DeliveryFeedbackBottomSheet(
    navController,
    allowSheetToHide,
    compiledForm<(NavBackStackEntry, (CustomerExperience, Composer, Int) -> Unit, Composer, Int) -> Unit>(authenticated),
) as FeedbackSheetRoute

@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun RepairFeedbackContent(
    navController: AppNavController,
    allowSheetToHide: SetBooleanStateAction,
    authenticated: StationAuthenticated,
): FeedbackSheetRoute = RepairSheetContent(navController, allowSheetToHide, compiledForm<StationCompiledAuthenticated>(authenticated)) as FeedbackSheetRoute

// BottomSheetRouteContent implements the composable function type as a class, which NavHost cannot
// call (AbstractMethodError): the lambda calls the class's own invoke.
@Suppress("FunctionName")
internal fun DropOffStationFeedbackContent(
    navController: AppNavController,
    allowSheetToHide: SetBooleanStateAction,
    authenticated: StationAuthenticated,
): FeedbackSheetRoute {
    val sheet = BottomSheetRouteContent(navController, allowSheetToHide, authenticated)
    return { entry -> sheet(this, entry) }
}

/** Choosing the preferred drop-off station (from the subscription page): back when it is stored. */
@Suppress("FunctionName")
internal fun SelectPreferredDropoffStationContent(
    authenticated: StationAuthenticated,
    navController: AppNavController,
): StationRouteContent = { entry ->
    authenticated(entry) {
        SelectPreferredDropoffStation(onPreferredStationChanged = { navController.popBackStack() }, onNavigateUp = { navController.popBackStack() })
    }
}

/** Choosing the station first when the drop-off starts: once it is stored, on to the drop-off. */
@Suppress("FunctionName")
internal fun SelectPreferredDropoffStationBeforeDropoffContent(
    authenticated: StationAuthenticated,
    navController: AppNavController,
): StationRouteContent = { entry ->
    authenticated(entry) {
        SelectPreferredDropoffStation(
            onPreferredStationChanged = { navController.popBackStack(); NavigateToDropoffAction(navController)() },
            onNavigateUp = { navController.popBackStack() },
        )
    }
}
