package co.velratix.rider.rides

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ride.data.Level
import app.rides.RideUtils
import co.velratix.lock.ui.seedMemberLock
import co.velratix.lock.ui.startWithSmartLock
import co.velratix.lock.ui.unlockWithSlider
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import localization.R as LocalizationR

/**
 * Job 31 from the start: in the started, signed-in app, the rider unlocks the bike's smart lock (the stand-in) with the
 * slider and the bike's CAN data, which the lock passes on, reports a ride; when she locks it with the slider, the app's
 * ride manager ends the ride, has written its log and queues its upload (RideUploadWork, which waits for a network).
 * The upload itself and the ride on the server: RideUploadWorkTest (a ride under a minute is not uploaded, so this test
 * stops at the queue).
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
        val lock = seedMemberLock()
        val activity = driver.startWithSmartLock(lock)
        driver.unlockWithSlider(lock)
        val swipeToLock = activity.getString(LocalizationR.string.lock_slider_swipe_to_lock)
        for (km in listOf(3.5, 3.6, 3.7)) {
            driver.idle(200)
            lock.sendCanData(21.0, km, 1200 + km, 40.0, Level.Low)
        }
        driver.idle(200)
        driver.swipe(swipeToLock, -2000f)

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
