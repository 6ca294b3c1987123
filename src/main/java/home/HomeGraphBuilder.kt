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
import app.navigation.TelriMexNavEntry
import app.navigation.TelriMexNavEntryTwo
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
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
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("activeBikeHomeV2") {
            HomeMainRoute(
                authenticated, navController, homeSetupState, deviceManager!!, onFullscreenMode,
                onShowContactUs, onOpenEmailVerification, onOpenGalbeNix, onDropOffBike, onOpenSupportCenter,
                onVisitFriendReferrals, onShowRepairFeedback, onShowDeliveryFeedback, onShowTroubleshooting,
                onShowRides, onSelectPreferredDropoffStation, onSelectStationAndStartDropoff,
            )(this, it)
        }
        builder.composable("activeMopedHome") {
            authenticated(
                it,
                MainStageContent(
                    navController, homeSetupState, onDropOffBike, onShowContactUs, onOpenEmailVerification, onOpenSupportCenter,
                    onVisitFriendReferrals, onOpenGalbeNix, onShowRepairFeedback, onShowDeliveryFeedback, onShowInsuranceInformation,
                    onSelectPreferredDropoffStation, onSelectStationAndStartDropoff,
                ),
            )
        }
        builder.composable("inactiveHomeV2", content = CustomerStageNavEntry(authenticated, navController, homeSetupState, onOpenSupportCenter))
        builder.composable("inactiveMopedHome", content = NavTextRoute(authenticated, navController, homeSetupState, onOpenSupportCenter))
        builder.composable("onboardingHome", content = NavStageRoute(authenticated, navController, homeSetupState, onVehicleOnboardingDone, onShowContactUs))
        builder.composable(
            "idVerification",
            content = IdVerificationNavEntry(authenticated, navController, homeSetupState, onIdVerificationDone, onIdVerificationDone, onShowContactUs, onIdVerificationDone),
        )
        builder.composable("fullscreenDevicePairingConditionalHome") {
            RepairBookingRoute(authenticated, deviceManager, navController, homeSetupState, onPaired, onShowTroubleshooting)(this, it)
        }
        builder.composable(
            "vehicleOnboardingHandover",
            content = TelriMexNavEntry(deviceManager!!, navController, onShowContactUs, onOpenVehicleOnboarding, onVehicleOnboardingDone, authenticated),
        )
        builder.composable(
            "vehicleOnboarding",
            content = TelriMexNavEntryTwo(deviceManager!!, navController, onShowContactUs, onVehicleOnboardingDone, onOpenManualUnlock, authenticated),
        )
        builder.composable(
            "rebookDelivery/{deliveryBookingId}",
            arguments = listOf(navArgument("deliveryBookingId", BookingIdNavArgument)),
        ) {
            HomeRouteComposable(authenticated, navController)(this, it)
        }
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
            content = DeliveryBookingNavEntry(authenticated, navController),
        )
        builder.composable("bookDeliveryAfterTheft", deepLinks = listOf(navDeepLink(DeepLinkBikeStolen)), content = DeliveryScreenRoute(authenticated, navController))
        builder.composable("cancelRepairBooking", deepLinks = listOf(navDeepLink(RepairCancelDeepLink), navDeepLink(RepairCancelWebDeepLink))) {
            ConciergeOpsRoute(navController)(this, it)
        }
    }
}
