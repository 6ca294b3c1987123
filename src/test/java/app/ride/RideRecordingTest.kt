/*
 * Drives a RideManager wired from real storage, a CAN data bridge and a vehicle state holder,
 * changing the lock state and emitting CAN frames by hand. The first test follows a whole ride:
 * unlocking and a frame start it, locking ends it, and the two analytics events, the CSV log, one
 * upload job tagged "rides" and the ride count are then checked. The second test floods frames
 * while the start is being stored and expects one start only. Each test cancels its scope at the
 * end to stop the launched routines.
 */
package app.ride

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.auth5.AuthService
import app.bridge.VehicleStateHolder
import app.pages.CurrentPositionUseCase
import app.permissions.VehicleLockProvider.LockStateResult
import app.ride.data.CanData
import app.ride.data.Level
import app.rides.RideUtils
import app.ui.state.CrashReportFiles
import app.vehicle.CanDataBridge
import app.vehicle.LockRepository
import app.vehicle.PelleBexRepository
import app.lock2.AlarmState
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import java.time.Clock
import java.time.ZonedDateTime
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: a ride starts when the unlocked bike rides at 8 km/h and ends when the lock closes. */
@RunWith(RobolectricTestRunner::class)
class RideRecordingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A ride manager built as AppComponent builds it, and the analytics events it tracks. */
    private class Rides(context: Context) {
        // Analytics calls arrive on Dispatchers.Default threads while the test reads the list, so
        // every access is synchronized on it.
        val tracked = mutableListOf<String>()
        private val analytics = object : ErrorListener {
            override fun track(event: AnalyticsEvent) { synchronized(tracked) { tracked += event.name } }
        }
        private val logger = CrashReportFiles()
        val bridge = VehicleStateHolder()
        val canData = CanDataBridge(logger)
        val storage = RideStorage(context)
        // A SupervisorJob, so a failing routine does not cancel the others launched in the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // LockRepository keeps all its defaults, and the AuthService yields an empty flow.
        val manager = RideManager(
            scope, context, canData, bridge, logger, storage, CanDataUseChecker(context, storage, canData),
            Clock.systemUTC(), analytics, PelleBexRepository(context, Clock.systemUTC(), bridge),
            object : LockRepository {}, CurrentPositionUseCase(AuthService { emptyFlow() }, context, logger),
        )
    }

    @Test
    fun unlockedRideIsRecordedAndItsUploadQueuedWhenTheLockCloses() = runBlocking {
        val direct = Executors.newSingleThreadExecutor()
        // Clears any WorkManager instance set earlier in the process, so initialize can run again
        // with a single-thread executor.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build())
        with(Rides(context)) {
            // Ride storage lives in the app context, so a ride left from an earlier run is ended
            // first.
            storage.endRide()
            scope.launch { manager.startStopRoutine() }
            scope.launch { manager.collectRideLogs() }

            // Wraps a hardware state in an available reported lock state with an inactive alarm.
            fun lock(state: LockHardwareState) = LockStateResult.Available(ReportedLockState(state, AlarmState.Inactive, null, 80))
            bridge.lockStateFlow.value = lock(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None))
            // CAN events are not replayed: the routine listens before the bike sends its first frame.
            withTimeout(10_000) { while (canData.events().subscriptionCount.value == 0) delay(20) }
            // The first frame rides at 21 km/h, above the 8 km/h start speed, with a mileage of
            // 3.5.
            canData.emit(CanData(ZonedDateTime.now(), 21.0, 3.5, 1203.5, 40.0, Level.Low))
            withTimeout(10_000) { while (storage.currentRide().first() == null) delay(20) }
            val ride = storage.currentRide().first()!!
            // The stored start mileage is taken from that first frame.
            assertEquals(3.5, ride.startMileage, 1e-9)
            // Two more frames, 100 ms apart: three frames in all.
            for (km in listOf(3.6, 3.7)) {
                delay(100)
                canData.emit(CanData(ZonedDateTime.now(), 22.0, km, 1203.5 + km, 40.0, Level.Low))
            }
            delay(100)

            // Closing the lock ends the ride, and the test waits up to 10 s for the stored ride to
            // be cleared.
            bridge.lockStateFlow.value = lock(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None))
            withTimeout(10_000) { while (storage.currentRide().first() != null) delay(20) }

            // Exactly one start and one end, in that order.
            assertEquals(listOf("Ride Started", "Ride Ended"), synchronized(tracked) { tracked.toList() })
            // The ride's CAN rows are flushed to its CSV log when it ends.
            val log = RideUtils.getRideCsvFile(ride.rideStartedAt, context)
            // The CSV is written asynchronously, so the test waits until it holds at least three
            // lines, then requires exactly three.
            withTimeout(10_000) { while (!log.exists() || log.readLines().size < 3) delay(20) }
            assertEquals(3, log.readLines().size)
            // The ride's upload must be queued once, under the "rides" tag.
            val uploads = WorkManager.getInstance(context).getWorkInfosByTag("rides").get()
            assertEquals(1, uploads.size)
            assertEquals(1, manager.rideCountRepository.rideCount().first())

            // Unlocked again before the bike sends a frame: the last ride's frames start no ride.
            bridge.lockStateFlow.value = lock(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None))
            // A fixed wait, after which no ride must have started.
            delay(500)
            assertEquals(null, storage.currentRide().first())
            scope.cancel()
        }
    }

    @Test
    fun canUpdatesArrivingWhileTheStartIsStoredStartOneRide() = runBlocking {
        with(Rides(context)) {
            storage.endRide()
            scope.launch { manager.startStopRoutine() }
            bridge.lockStateFlow.value = LockStateResult.Available(
                ReportedLockState(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None), AlarmState.Inactive, null, 80),
            )
            // The bike sends its frames every few milliseconds, also while the ride's start is being stored.
            // Read only its analytics until then: a read of the ride store racing its first write can fail.
            var km = 3.5
            // Counts frames sent after the first analytics event appeared.
            var framesAfterTheStart = 0
            withTimeout(10_000) {
                // Every 5 ms a frame with 0.01 km more mileage, until 100 frames have followed the
                // start.
                while (framesAfterTheStart < 100) {
                    canData.emit(CanData(ZonedDateTime.now(), 21.0, km, 1203.5 + km, 40.0, Level.Low))
                    km += 0.01
                    delay(5)
                    if (synchronized(tracked) { tracked.isNotEmpty() }) framesAfterTheStart++
                }
            }
            // A second start would add a second "Ride Started"; no "Ride Ended" may appear either.
            assertEquals(listOf("Ride Started"), synchronized(tracked) { tracked.toList() })
            scope.cancel()
        }
    }
}
