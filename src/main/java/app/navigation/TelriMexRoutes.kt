/*
 * Both public builders produce the same route content and differ only in the HandoverType they fix
 * for TelriMexFlow. The content is handed to a route and composed per back stack entry:
 * HiltRouteViewModels scopes view models to that entry, the authenticated wrapper gates the flow,
 * and the flow gets its own view model. The same back navigation serves both for leaving the flow
 * and for finishing it.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.concierge.nav.NavBackOut
import app.torravo.HandoverType
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.handover.telrimex.TelriMexFlow
import navigation.backstack.AppNavController

// The hand-over routes of HomeGraphBuilder (TelriMexNavEntry/TelriMexScreen and TelriMexNavEntryTwo/TelriMexScreen2
// as route functions): the steps of TelriMexFlow, its view model from the entry's component. Leaving the flow, and
// the flow's end, go back (NavBackOut).

private typealias TelriMexAuthenticated = @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit
/**
 * What a route receives: composable content with the animated scope as receiver, called with its
 * back stack entry; TelriMexAuthenticated wraps content needing a CustomerExperience.
 */
private typealias TelriMexRouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** vehicleOnboardingHandover: the vehicle onboarding's hand-over steps (TelriMexNavEntry, TelriMexScreen). */
@Suppress("FunctionName")
internal fun TelriMexHandoverContent(
    deviceManager: CompanionDeviceManager?,
    navController: AppNavController,
    onShowContactUs: () -> Unit,
    onSkipPairing: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    authenticated: TelriMexAuthenticated,
): TelriMexRouteContent = telriMexRouteContent(HandoverType.VEHICLE_ONBOARDING, deviceManager, navController, onShowContactUs, onSkipPairing, onShowConnectivityTroubleshooting, authenticated)

/** vehicleOnboarding: claiming the vehicle at the hub (TelriMexNavEntryTwo, TelriMexScreen2). */
@Suppress("FunctionName")
internal fun TelriMexClaimContent(
    deviceManager: CompanionDeviceManager?,
    navController: AppNavController,
    onShowContactUs: () -> Unit,
    onSkipPairing: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    authenticated: TelriMexAuthenticated,
): TelriMexRouteContent = telriMexRouteContent(HandoverType.CLAIM, deviceManager, navController, onShowContactUs, onSkipPairing, onShowConnectivityTroubleshooting, authenticated)

/**
 * Returns a lambda and composes nothing itself; type and callbacks are captured, so each route
 * keeps its flow type for every entry it shows.
 */
private fun telriMexRouteContent(
    type: HandoverType,
    deviceManager: CompanionDeviceManager?,
    navController: AppNavController,
    onShowContactUs: () -> Unit,
    onSkipPairing: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    authenticated: TelriMexAuthenticated,
): TelriMexRouteContent = { entry ->
    HiltRouteViewModels(entry) {
        // TelriMexFlow is composed only from the lambda handed to authenticated, so whether and
        // when it shows is decided there.
        authenticated(entry) {
            // hiltViewModel() resolves inside HiltRouteViewModels(entry), so it comes from this
            // entry's scope. deviceManager passes through even when null, and the two NavBackOut
            // instances wrap the same controller, one for leaving and one for the end.
            TelriMexFlow(
                type, hiltViewModel(), NavBackOut(navController), onShowContactUs, deviceManager,
                onSkipPairing, onShowConnectivityTroubleshooting, NavBackOut(navController),
            )
        }
    }
}
