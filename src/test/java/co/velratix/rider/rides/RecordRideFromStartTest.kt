package co.velratix.rider.rides

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.graphql2.AppComponent
import app.lock2.AlarmState
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import app.permissions.VehicleLockProvider.LockStateResult
import app.ride.data.CanData
import app.ride.data.Level
import app.rides.RideUtils
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 31 from the start: in the started, signed-in app, the bike's lock opens and its CAN data reports a ride; when the
 * lock closes, the app's ride manager ends the ride, has written its log and queues its upload (RideUploadWork, which
 * waits for a network). The upload itself and the ride on the server: RideUploadWorkTest (a ride under a minute is not
 * uploaded, so this test stops at the queue).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RecordRideFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun lockedAfterARideItsUploadIsQueued() {
        val activity = driver.startSignedIn()
        val component = driver.app.generatedComponent() as AppComponent
        // What the bike service reports from the bike: its lock state and its CAN data.
        val vehicle = component.eventBusProvider.get()
        val canData = component.cardsRepositoryProvider.get()
        fun lock(state: LockHardwareState) = LockStateResult.Available(ReportedLockState(state, AlarmState.Inactive, null, 80))

        vehicle.lockStateFlow.value = lock(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None))
        for (km in listOf(3.5, 3.6, 3.7)) {
            driver.idle(200)
            runBlocking { canData.emit(CanData(ZonedDateTime.now(), 21.0, km, 1200 + km, 40.0, Level.Low)) }
        }
        driver.idle(200)
        vehicle.lockStateFlow.value = lock(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None))

        // The ride manager ends the ride: its CAN rows are in the ride's log, and its upload waits for a network.
        val work = WorkManager.getInstance(activity)
        val logs = RideUtils.getRidesDirectory(activity)
        val end = System.currentTimeMillis() + RiderAppDriver.PATIENCE_MS
        fun trips() = logs.listFiles()?.singleOrNull()?.readLines().orEmpty().map { it.split(",")[3] }
        fun done() = work.getWorkInfosByTag("rides").get().isNotEmpty() && trips().lastOrNull() == "3.7"
        while (!done() && System.currentTimeMillis() < end) driver.idle(100)
        val upload = work.getWorkInfosByTag("rides").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, upload.state)
        assertEquals(NetworkType.CONNECTED, upload.constraints.requiredNetworkType)
        // Each row: the time, the speed, the assist level, the trip, the total and the remaining distance.
        // (the first row comes with the ride's start, which follows the unlocking by a moment).
        assertEquals("3.7", trips().last())
        assertTrue(trips().all { it in listOf("3.5", "3.6", "3.7") })
    }
}
