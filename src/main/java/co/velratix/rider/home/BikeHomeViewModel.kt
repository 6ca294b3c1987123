/*
 * Drives the bike home screen by keeping one immutable BikeHomeState in a ReduxViewModel base,
 * starting from fixed defaults. When it is built, it launches many collectors and actions in
 * viewModelScope. Each gets the view model itself, so they reach its injected dependencies and
 * write new state or effects back through it. They run side by side, and none waits for another.
 * The screen calls the public methods. These either hand work to an action object, copy the state
 * with one field changed, or query location directly. One-off effects pass through postEffect and
 * come out as events.
 */
package co.velratix.rider.home

import android.bluetooth.le.ScanFilter
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics3.Announcement
import app.analytics3.LocationState.LocationStateBase as LocationState
import app.analytics3.TheftState
import app.apollo.rides.ApolloGetLatestRidesUseCase
import app.apollo.usecase.AccountDataUseCase
import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.apollo.usecase.ApolloHomeWidgetUseCase
import app.apollo.usecase.CoreStateUseCase
import app.apollo.usecase.GetAnnouncementUseCase
import app.battery.BatteryLevelProvider
import app.galbenix.DanceGalbeNixRepairBookingUseCase
import app.companion.CompanionDeviceManagerState
import app.domain.DeliveryDetails
import app.flow.FetchPolicy
import app.flow.ReduxViewModel
import app.home.BikeHomeAction
import app.home.PendingFeedbackCollector
import app.home.UpdateTheftStatusAction
import app.log.Logger2
import app.map.PuckLocation
import app.pages.CurrentPositionUseCase
import app.permission.RequiredPermission
import permissions.DancePermissionsProvider
import app.permissions.VehicleFeatures
import app.permissions.VehicleLockProvider
import app.ride.CanDataUseChecker
import app.ride.RideWorkScheduler
import app.ride.recap.RideProcessingState
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import app.rides.RideRepository
import app.session.AuthProviderResolver
import app.session.StartEmailVerificationUseCase
import app.settings.AppSettingsStore
import app.signature.BikeLocationRepository
import app.vehicle.PreferencesRepository
import app.vehicle.UserRepository
import app.vehicle.VehicleFeaturesUseCase
import co.velratix.rider.api.usecase.weather.HourlyWeatherApi
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import co.velratix.rider.fragment.RideFragment
import com.mapbox.geojson.Point
import app.analytics3.ErrorListener as SegmentEventTracker
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.analytics.events.AnnouncementClickedEvent
import app.home.HomeScreenViewedAction
import app.home.StartVerifyEmailAction
import co.velratix.rider.home.BikeHomeViewModel.BikeHomeState
import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import co.velratix.rider.home.BikeHomeViewModel.BatteryLevelAvailability
import co.velratix.rider.home.BikeHomeViewModel.Dialog

/**
 * Most dependencies are public vals because the collector and action classes get only this view
 * model and read what they need from it. The superclass receives the starting state, which is the
 * single source every later copy is made from.
 */
class BikeHomeViewModel(
    val context: Context,
    val bikeRepository: ApolloGetLatestRidesUseCase,
    val locationRepository: CanDataUseChecker,
    val pelleBex: VehicleLockProvider,
    val userRepository: UserRepository,
    val weatherUseCase: HourlyWeatherApi,
    val locationSource: CurrentPositionUseCase,
    val rideStateUseCase: AccountDataUseCase,
    val preferencesRepository: PreferencesRepository,
    private val analytics: AnalyticsTracker,
    val logger: Logger2,
    val permissionRepository: RideWorkScheduler,
    activeRepairUseCase: ApolloActiveRepairUseCase,
    val deliveryRepository: ApolloCurrentVehicleExchangeUseCase,
    val repairRepository: ApolloRepairStatusUseCase,
    internal val companionDeviceManagerState: CompanionDeviceManagerState,
    val bikeConnectionMonitor: StartEmailVerificationUseCase,
    val rideFeedbackRepository: DanceGalbeNixRepairBookingUseCase,
    val ridesRepository: RideRepository,
    private val bikeLocationRepository: BikeLocationRepository,
    val rideListRepository: RideRepository,
    val ridePhotoRepository: AppSettingsStore,
    val bluetoothPermissionChecker: DancePermissionsProvider,
    val bikeAvailabilityRepository: VehicleFeaturesUseCase,
    val bikeSearchRepository: AuthProviderResolver,
    val taskWidgetRepository: SegmentEventTracker,
    val ridePhotoUseCase: GetAnnouncementUseCase,
    val ridesUseCase: ApolloGetTheftStatusUseCase,
    internal val batteryLevelProvider: BatteryLevelProvider,
    internal val rideNotificationRepository: CoreStateUseCase,
    val deliveryFeedbackRepository: ApolloHomeWidgetUseCase,
) : ReduxViewModel<BikeHomeState, BikeHomeAction>(
    BikeHomeState(
        homeMode = HomeMode.Static,
        firstName = null,
        announcements = persistentListOf(),
        bikeHomeConnectionState = null,
        locationPermissionRequired = null,
        latestRides = null,
        hasRidesNotListedInLatest = false,
        weatherCondition = null,
        batteryLevelAvailability = BatteryLevelAvailability.Unsupported,
        rideProcessingState = null,
        bikeAvailability = null,
        hasIntentToRide = false,
        pelleBexFeatures = VehicleFeatures.VehicleFeatureState.UnknownVehicleFeatures,
        pendingDeliveryFeedbackId = null,
        pendingRepairFeedbackId = null,
        dialog = Dialog.NoDialog,
        homeWidget = null,
    )
) {
    // This is kept apart from the hasIntentToRide field in BikeHomeState and starts at false.
    // Being a public MutableStateFlow, any holder of the view model can change it without going
    // through the state.
    val hasIntentToRide = MutableStateFlow(false)

    // Holds a TheftState, not a RideProcessingState, and starts at TheftState.NoTheft. Any holder
    // of the view model can write to it.
    val rideProcessingState = MutableStateFlow<TheftState>(TheftState.NoTheft)

    // Each collector gets its own launch, so one that suspends forever on a flow does not keep the
    // others from starting. Their state writes can arrive in any order. They are all cancelled
    // together when viewModelScope ends, so none needs stopping by hand.
    init {
        // Start the collectors that keep the home state up to date.
        viewModelScope.launch { UpdateTheftStatusAction(this@BikeHomeViewModel, FetchPolicy.NetworkOnly).execute() }
        viewModelScope.launch { BikeHomeSourceCollector(this@BikeHomeViewModel).invoke() }
        viewModelScope.launch { BikeHomeUpdateCollector(this@BikeHomeViewModel).invoke() }
        viewModelScope.launch { BikeHomeTaskWidgetCollector(this@BikeHomeViewModel)() }
        viewModelScope.launch { BikeHomeStateCollector(this@BikeHomeViewModel)() }
        viewModelScope.launch { BikeHomeLoadCoroutine(this@BikeHomeViewModel)() }
        viewModelScope.launch { HomeStateCollector(this@BikeHomeViewModel).collect() }
        viewModelScope.launch { BikeHomeStateCoroutine(this@BikeHomeViewModel)() }
        viewModelScope.launch { WorkInfoLauncher(this@BikeHomeViewModel).launch() }
        viewModelScope.launch { ListLoader(this@BikeHomeViewModel).load() }
        viewModelScope.launch { DataStoreLoader(this@BikeHomeViewModel).load() }
        viewModelScope.launch { PendingFeedbackCollector(this@BikeHomeViewModel).run() }
        viewModelScope.launch { WeatherRefreshLoop(this@BikeHomeViewModel)() }
        viewModelScope.launch { BikeHomeLockStateCollector(this@BikeHomeViewModel)() }
        viewModelScope.launch { AnnouncementCollector(this@BikeHomeViewModel).collect() }
        viewModelScope.launch { LocationStateCollector(this@BikeHomeViewModel).collect() }
    }

    // The state starts at NoDialog, and dismissDialog puts it back there. ConfirmDialog is the
    // only other value.
    sealed interface Dialog {
        object NoDialog : Dialog
        object ConfirmDialog : Dialog
    }

    // Each subclass overrides bikePosition with its own constructor property, so equals, hashCode
    // and copy of the data classes include the position.
    sealed class BikeConnectionState(open val bikePosition: Point) {

        /**
         * lastUpdatedAt is nullable, so a not-connected bike can be shown with a position but no
         * known update time.
         */
        data class NotConnected(
            override val bikePosition: Point,
            val lastUpdatedAt: LocalDateTime?,
            val reason: NotConnectedReason,
        ) : BikeConnectionState(bikePosition) {

            /**
             * Says what stands between the app and the bike. NeedToPair carries the ScanFilter to
             * scan with, and NeedBluetoothPermissions carries the permission to request.
             */
            sealed class NotConnectedReason {
                object LocationOff : NotConnectedReason()
                object BluetoothOff : NotConnectedReason()
                data class NeedToPair(val scanFilter: ScanFilter) : NotConnectedReason()
                data class NeedBluetoothPermissions(val permissionItem: RequiredPermission) :
                    NotConnectedReason()
            }
        }

        /**
         * A connected bike carries only its position, with no timestamp or reason.
         */
        data class Connected(override val bikePosition: Point) : BikeConnectionState(bikePosition)
    }

    // The initial state uses Static. The other two modes have to be set by a state update.
    enum class HomeMode {
        Static,
        ExploreMap,
        InRide,
    }

    // The nullable fields start as null in the initial state. homeMode, batteryLevelAvailability,
    // pelleBexFeatures and dialog always hold a value, starting at Static, Unsupported,
    // UnknownVehicleFeatures and NoDialog.
    data class BikeHomeState(
        val homeMode: HomeMode,
        val firstName: String?,
        val announcements: ImmutableList<Announcement>,
        val bikeHomeConnectionState: BikeConnectionState?,
        val locationPermissionRequired: RequiredPermission?,
        val latestRides: List<RideFragment>?,
        val hasRidesNotListedInLatest: Boolean,
        val weatherCondition: HomeWeatherState?,
        val batteryLevelAvailability: BatteryLevelAvailability,
        val rideProcessingState: RideProcessingState.Idle?,
        val bikeAvailability: BikeAvailability?,
        val hasIntentToRide: Boolean,
        val pelleBexFeatures: VehicleFeatures.VehicleFeatureState,
        val pendingDeliveryFeedbackId: String?,
        val pendingRepairFeedbackId: String?,
        val dialog: Dialog,
        val homeWidget: HomeTaskWidgetHomeWidgetFragment?,
    )

    // Suspends until locationSource answers, then maps its result to a PuckLocation for the map.
    // The when has no else branch, so its two cases cover every LocationState.
    suspend fun lastUserPosition(): PuckLocation {
        return when (val currentPosition = locationSource.getCurrentPosition()) {
            is LocationState.Available -> {
                // Point.fromLngLat takes longitude first. For latitude 52.5 and longitude 13.4 the
                // call is fromLngLat(13.4, 52.5), and swapping the arguments would put the puck in
                // the wrong place.
                PuckLocation.Available(
                    latLng = Point.fromLngLat(
                        currentPosition.location.longitude,
                        currentPosition.location.latitude
                    )
                )
            }

            LocationState.Unavailable -> PuckLocation.Unavailable
        }
    }

    // Exchange carries the delivery details, and Theft carries the URL of a report form. Available
    // carries nothing.
    sealed class BikeAvailability {
        object Available : BikeAvailability()
        data class Exchange(val deliveryDetails: DeliveryDetails) : BikeAvailability()
        data class Theft(val theftReportFormUrl: String) : BikeAvailability()
    }

    // Unsupported is the starting value. Supported can still hold a null percentage, so a
    // supported battery can lack a reading without falling back to Unknown.
    sealed class BatteryLevelAvailability {
        object Unsupported : BatteryLevelAvailability()
        object Unknown : BatteryLevelAvailability()
        data class Supported(val currentPercentageRemaining: Int?) : BatteryLevelAvailability()
    }

    // The bike home screen (BikeHome) reads the state and calls the actions under these names.

    /** One-off effects for the screen: email verification, repair booking, error messages. */
    val events get() = effectFlow

    /** Where the bike is and how the app reaches it; every connection state carries a position. */
    sealed interface BikeStatus {
        val location: Point

        /**
         * position is only another getter for location and returns the same Point.
         */
        data class Nearby(override val location: Point, val connection: Connection) : BikeStatus {
            val position: Point get() = location

            /**
             * Mirrors NotConnectedReason, with Connected added as one more case of the same type.
             * Scanning carries the ScanFilter, and PermissionRequired carries the permission
             * needed.
             */
            sealed interface Connection {
                object Connected : Connection
                object LocationOff : Connection
                object BluetoothOff : Connection
                data class Scanning(val scanFilter: ScanFilter) : Connection
                data class PermissionRequired(val requirement: RequiredPermission) : Connection
            }
        }
    }

    /** A message the home shows in its widget slot when there is no task widget. */
    sealed interface Notice {
        /**
         * Pending carries no data, Announced wraps an Announcement, and Message wraps plain text.
         */
        object Pending : Notice
        data class Announced(val announcement: Announcement) : Notice
        data class Message(val text: String) : Notice
    }

    // Hands the lambda on unchanged to the base class's postEffect, so collectors and actions that
    // hold this view model can emit effects that reach events.
    fun sendEffect(effect: () -> BikeHomeAction) = postEffect(effect)

    // Launches the action and returns at once. Both flags are passed to HomeScreenViewedAction as
    // given.
    fun onHomeScreenViewed(isDarkMapTheme: Boolean, locationPermissionGranted: Boolean) {
        viewModelScope.launch { HomeScreenViewedAction(this@BikeHomeViewModel, isDarkMapTheme, locationPermissionGranted).execute() }
    }

    // Copies the current state with only dialog replaced, so every other field keeps its value.
    fun dismissDialog() = launchSetState(viewModelScope) { it.copy(dialog = Dialog.NoDialog) }

    /** The rider means to ride: the lock sheet opens. */
    fun onUnlockBike() = LocationToggleSetter(this)(true)

    /** Opens the app's system settings, where denied permissions are granted. */
    fun onLockBike(context: Context) = OpenAppSettingsAction(this, context)()

    /** The rider's last known position, before the map flies to the bike. */
    suspend fun onLocateBike() = lastUserPosition()

    /** Cancels the running bike exchange; the outcome comes back as an effect. */
    fun onRingBell() = LaunchRefreshAction(this)()

    /** "I found my bike" on the home's theft card: cancels the theft report (CancelTheftReportAction). */
    fun onReportIssue() = CancelTheftReportAction(this)()

    // Only records an AnnouncementClickedEvent carrying the link through taskWidgetRepository's
    // track. The state is not changed.
    fun onLinkOpened(link: String) = taskWidgetRepository.track(AnnouncementClickedEvent(link))

    // Clears only homeWidget. All other state fields are copied over unchanged.
    fun onDismissWidget() = launchSetState(viewModelScope) { it.copy(homeWidget = null) }

    /** Starts the email verification the banner asks for. */
    fun onPrimaryActionClicked() {
        // Runs StartVerifyEmailAction in viewModelScope, so the click handler returns before the
        // action ends.
        viewModelScope.launch { StartVerifyEmailAction(this@BikeHomeViewModel).execute() }
    }
}
