/*
 * Renders the bike home sheet in ride mode, with a view model owner whose factory builds the
 * in-ride dashboard view model from a hand-fed CAN flow, a lock that is unavailable and a loader
 * that records the end of the ride. One CAN frame is emitted; the test steps the paused compose
 * clock frame by frame until the rounded speed and the high assist level show, checks the battery
 * from the home state, then taps end ride and expects the loader to have run.
 */
package app.ride.dashboard

import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.lock2.LockControls
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import app.permissions.VehicleFeatures
import app.ride.CanDataUseChecker
import app.ride.RideStorage
import app.ride.data.CanData
import app.ride.data.Level
import app.ride.data.Loader
import app.ride.data.Source
import co.velratix.rider.R
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.overlays.HomeInRideDashboardViewModel
import co.velratix.rider.usecase.lock.ReportedLockState
import co.velratix.rider.wakeComposeMainDispatcher
import homesheet.BikeHomeSheet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.ZonedDateTime

/**
 * Job 16, watch a live ride: in a ride the bike home's sheet is the ride dashboard. Opened, it shows the speed and
 * the assist level the bike reports in its CAN data, and its end-ride button ends the ride.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class InRideDashboardTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Backs the owner below and is cleared after the test.
     */
    private val store = ViewModelStore()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() = store.clear()

    @Test
    fun showsTheBikesSpeedAndAssistLevelAndEndsTheRide() {
        val app = RuntimeEnvironment.getApplication()
        // Replay of 1 keeps the emitted frame for the view model even if it subscribes later, and
        // lets tryEmit succeed with no subscriber.
        val canData = MutableSharedFlow<CanData>(replay = 1)
        // Events and states are the same flow, so one emission feeds both.
        val bike = object : Source {
            override fun events() = canData
            override fun states() = canData
        }
        // The lock has sent no command, so the ride can be ended from the dashboard.
        val lock = object : VehicleLockProvider {
            // The lock reports no connection, a disconnected vehicle and no command result.
            override fun connectionState() = MutableStateFlow<LockStateResult<ReportedLockState>>(LockStateResult.Unavailable.NotAvailable)
            override fun vehicleState() = MutableStateFlow<ConnectionState>(ConnectionState.NotConnected.Disconnected)
            override fun lockCommandResult() = MutableStateFlow<LockStateResult<LockControls?>>(LockStateResult.Unavailable.NotAvailable)
            override fun reportedLockState() = LockStateResult.Unavailable.NotAvailable
            override fun lockErrors() = MutableStateFlow<Any>(Unit)
            override fun connectionStateFlow() = vehicleState().value
        }
        var ended = false
        // The end-ride loader's flow always emits true, and its load only records the call.
        val endRide = object : Loader {
            override fun flow() = flowOf(true)
            override suspend fun load() {
                ended = true
            }
        }
        // The owner gives compose the test store, and its factory returns the dashboard view model
        // whatever class is requested.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = store
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    HomeInRideDashboardViewModel(CanDataUseChecker(app, RideStorage(app), bike), lock, endRide) as T
            }
        }
        // Home mode InRide makes the sheet the dashboard; the supported battery level of 80 is
        // shown as "80%".
        val inRide = BikeHomeViewModel.BikeHomeState(
            homeMode = BikeHomeViewModel.HomeMode.InRide, firstName = null, announcements = persistentListOf(),
            bikeHomeConnectionState = null, locationPermissionRequired = null, latestRides = null,
            hasRidesNotListedInLatest = false, weatherCondition = null,
            batteryLevelAvailability = BikeHomeViewModel.BatteryLevelAvailability.Supported(80), rideProcessingState = null,
            bikeAvailability = null, hasIntentToRide = true, pelleBexFeatures = VehicleFeatures.VehicleFeatureState.UnknownVehicleFeatures,
            pendingDeliveryFeedbackId = null, pendingRepairFeedbackId = null, dialog = BikeHomeViewModel.Dialog.NoDialog, homeWidget = null,
        )
        // The support label shortens three seconds after the level changes: the clock moves only frame by frame here.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The sheet starts expanded, so the dashboard's content is laid out and can be
                // found.
                BikeHomeSheet(rememberBottomSheetState(BottomSheetValue.Expanded), inRide, {}, {}, {})
            }
        }
        // Speed 23.6 and assist level High.
        canData.tryEmit(CanData(ZonedDateTime.now(), 23.6, 4.2, 1200.0, 40.0, Level.High))

        val high = app.getString(R.string.in_ride_dashboard_support_high)
        fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        val end = System.currentTimeMillis() + 10_000
        // With autoAdvance off, the loop advances one frame at a time and sleeps 10 ms for
        // background work, up to 10 s.
        while (!(shown("24") && shown(high)) && System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
        // 23.6 km/h is shown rounded to "24".
        assertTrue("the speed, 23.6 km/h rounded", shown("24"))
        assertTrue("the high assist level", shown(high))
        assertTrue("the battery", shown("80%"))

        compose.onNodeWithText(app.getString(R.string.in_ride_dashboard_end_ride)).performClick()
        // Waits for the click's work to finish before checking that the loader ran.
        compose.waitForIdle()
        assertTrue(ended)
    }
}
