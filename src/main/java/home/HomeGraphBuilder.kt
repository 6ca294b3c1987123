/*
 * Registers the home destinations on a NavGraphBuilder. The class is itself a (NavGraphBuilder) ->
 * Unit, so an instance can be passed wherever a graph-building lambda is expected, and it does its
 * work in invoke. The constructor fixes the shared pieces (the authenticated wrapper, the nav
 * controller, the feature flags and the optional companion device manager) plus the callbacks,
 * which invoke passes on to the route builders. Most route builders return a content function that
 * is then called with the destination's scope and back-stack entry. Route strings and argument
 * names must match what callers navigate to and what the deep links carry.
 */
package home

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.home.MapLockMode
import app.navigation.BookingIdNavArgument
import app.navigation.BooleanArgumentConfig
import app.navigation.BooleanNavArgDefaultFalse
import app.navigation.BooleanNavArgDefaultFalseThree
import app.navigation.BooleanNavArgDefaultFalseTwo
import app.navigation.ConciergeOpsRoute
import app.navigation.CustomerStageNavEntry
import app.navigation.DeepLinkBikeStolen
import app.navigation.DeliveryBookingNavEntry
import app.navigation.DeliveryScreenRoute
import app.navigation.MainStageContent
import app.navigation.FeatureFlagsImpl
import app.navigation.HomeMainRoute
import app.navigation.HiltRouteViewModels
import app.navigation.HomeRouteComposable
import app.navigation.IdVerificationNavEntry
import app.navigation.IxdaNorAppLink
import app.navigation.IxdaNorWebLink
import app.navigation.NavStageRoute
import app.navigation.NavTextRoute
import app.navigation.OptionalArgumentConfig
import app.navigation.RepairBookingRoute
import app.navigation.RepairCancelDeepLink
import app.navigation.RepairCancelWebDeepLink
import app.navigation.TelriMexClaimContent
import app.navigation.TelriMexHandoverContent
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.DropOffFeedbackNavigation
import navigation.backstack.AppNavController

/**
 * The home graph of HomeNavGraphBuilder: one destination a home route of app.navigation.Route, the
 * callbacks of the active bike home first, in the order BikeHome takes them.
 */
internal class HomeGraphBuilder(
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController,
    private val homeSetupState: FeatureFlagsImpl,
    private val deviceManager: CompanionDeviceManager?,
    private val onFullscreenMode: (MapLockMode) -> Unit,
    private val onShowContactUs: () -> Unit,
    private val onOpenEmailVerification: (String) -> Unit,
    private val onOpenGalbeNix: (String) -> Unit,
    private val onDropOffBike: () -> Unit,
    private val onOpenSupportCenter: (String) -> Unit,
    private val onVisitFriendReferrals: () -> Unit,
    private val onShowRepairFeedback: (String) -> Unit,
    private val onShowDeliveryFeedback: (String) -> Unit,
    private val onShowTroubleshooting: () -> Unit,
    private val onShowRides: () -> Unit,
    private val onSelectPreferredDropoffStation: () -> Unit,
    private val onSelectStationAndStartDropoff: () -> Unit,
    private val onShowInsuranceInformation: () -> Unit,
    private val onVehicleOnboardingDone: () -> Unit,
    private val onOpenVehicleOnboarding: () -> Unit,
    private val onOpenManualUnlock: () -> Unit,
    private val onOpenMore: () -> Unit,
    private val onIdVerificationDone: () -> Unit,
    private val onPaired: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Adds every home route to builder in one pass. The lambdas capture the constructor's fields,
     * so each destination later calls whichever callback was passed at construction.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // The bike home's banners (HomeBanner, its drop-off overlay) take their view models with viewModel().
        builder.composable("activeBikeHomeV2") {
            // Inside HiltRouteViewModels for this entry, HomeMainRoute builds the content from the
            // callbacks and is then called with the destination's scope (this) and the entry (it).
            // deviceManager!! throws if no companion device manager was supplied, so this route
            // needs one.
            HiltRouteViewModels(it) {
                HomeMainRoute(
                    authenticated, navController, homeSetupState, deviceManager!!, onFullscreenMode,
                    onShowContactUs, onOpenEmailVerification, onOpenGalbeNix, onDropOffBike, onOpenSupportCenter,
                    onVisitFriendReferrals, onShowRepairFeedback, onShowDeliveryFeedback, onShowTroubleshooting,
                    onShowRides, onSelectPreferredDropoffStation, onSelectStationAndStartDropoff,
                )(this, it)
            }
        }
        // The inactive homes open the rating of the station of the last drop-off while it waits for one.
        builder.composable("inactiveHomeV2") { CustomerStageNavEntry(authenticated, navController, homeSetupState, DropOffFeedbackNavigation(navController))(this, it) }
        // Uses the same feedback navigation as the inactive home above; a new
        // DropOffFeedbackNavigation over navController is made each time the entry composes.
        builder.composable("inactiveMopedHome") { NavTextRoute(authenticated, navController, homeSetupState, DropOffFeedbackNavigation(navController))(this, it) }
        builder.composable("idVerification") {
            IdVerificationNavEntry(authenticated, navController, homeSetupState, onShowContactUs, onShowContactUs, onOpenMore, onIdVerificationDone)(this, it)
        }
        // The booking id is a path segment, so rebookDelivery only matches when an id follows the
        // slash; BookingIdNavArgument gives the argument's configuration.
        builder.composable(
            "rebookDelivery/{deliveryBookingId}",
            arguments = listOf(navArgument("deliveryBookingId", BookingIdNavArgument)),
        ) {
            HomeRouteComposable(authenticated, navController)(this, it)
        }
        // This route can be reached by direct navigation and from both repair-cancel deep links.
        // ConciergeOpsRoute takes only the nav controller, not the authenticated wrapper.
        builder.composable("cancelRepairBooking", deepLinks = listOf(navDeepLink(RepairCancelDeepLink), navDeepLink(RepairCancelWebDeepLink))) {
            ConciergeOpsRoute(navController)(this, it)
        }
        // The address and the four flags arrive as query parameters whose names must equal the
        // navArgument names. The app and web links can open the exchange booking with them filled
        // in.
        builder.composable(
            "ixdaNor?address={address}&hasNewFeaturesInApp={hasNewFeaturesInApp}&hasBatteryKeyAttached={hasBatteryKeyAttached}&hasULockDelivered={hasULockDelivered}&hasConnectivityViaHMI={hasConnectivityViaHMI}",
            arguments = listOf(
                navArgument("address", OptionalArgumentConfig),
                navArgument("hasNewFeaturesInApp", BooleanNavArgDefaultFalse),
                navArgument("hasBatteryKeyAttached", BooleanNavArgDefaultFalseTwo),
                navArgument("hasULockDelivered", BooleanNavArgDefaultFalseThree),
                navArgument("hasConnectivityViaHMI", BooleanArgumentConfig),
            ),
            deepLinks = listOf(navDeepLink(IxdaNorAppLink), navDeepLink(IxdaNorWebLink)),
        ) { DeliveryBookingNavEntry(authenticated, navController)(this, it) }
        // Passes deviceManager on as nullable, without the !! used by activeBikeHomeV2. Pairing
        // goes to onPaired and help to onShowTroubleshooting.
        builder.composable("fullscreenDevicePairingConditionalHome") {
            RepairBookingRoute(authenticated, deviceManager, navController, homeSetupState, onPaired, onShowTroubleshooting)(this, it)
        }
        builder.composable("onboardingHome") { NavStageRoute(authenticated, navController, homeSetupState, onVehicleOnboardingDone, onShowContactUs)(this, it) }
        // Opened from the stolen-bike deep link as well as by route.
        builder.composable("bookDeliveryAfterTheft", deepLinks = listOf(navDeepLink(DeepLinkBikeStolen))) { DeliveryScreenRoute(authenticated, navController)(this, it) }
        // The moped home and its banner take their view models with viewModel().
        builder.composable("activeMopedHome") {
            HiltRouteViewModels(it) {
                // authenticated receives the entry and a lambda that it may call with the
                // customer's experience. Only then does MainStageContent build the moped home for
                // that experience, inside the entry's view-model scope.
                authenticated(it) { experience ->
                    MainStageContent(
                        navController, homeSetupState, onDropOffBike, onShowContactUs, onOpenEmailVerification, onOpenSupportCenter,
                        onVisitFriendReferrals, onOpenGalbeNix, onShowRepairFeedback, onShowDeliveryFeedback, onShowInsuranceInformation,
                        onSelectPreferredDropoffStation, onSelectStationAndStartDropoff,
                    )(experience)
                }
            }
        }
        // The hand-over (TelriMexFlow): its view model from the entry's component (HiltRouteViewModels).
        builder.composable("vehicleOnboardingHandover") {
            // The handover gets the nullable device manager and both onboarding callbacks: one
            // opens vehicle onboarding and one marks it done.
            TelriMexHandoverContent(deviceManager, navController, onShowContactUs, onOpenVehicleOnboarding, onVehicleOnboardingDone, authenticated)(this, it)
        }
        // The warm-up's claim action (TelriMexNavigator) pushes telriMex: claiming the vehicle at the hub, as vehicleOnboarding.
        for (route in listOf("vehicleOnboarding", "telriMex")) builder.composable(route) {
            // Registers the same claim content under both routes. Each route gets its own
            // back-stack entry, so state held per entry is not shared between vehicleOnboarding
            // and telriMex.
            TelriMexClaimContent(deviceManager, navController, onShowContactUs, onVehicleOnboardingDone, onOpenManualUnlock, authenticated)(this, it)
        }
    }
}
