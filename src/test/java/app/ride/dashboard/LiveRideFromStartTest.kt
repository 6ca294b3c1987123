package app.ride.dashboard

import androidx.work.WorkManager
import app.graphql2.AppComponent
import app.ride.RideStorage
import app.ride.data.CanData
import app.ride.data.Level
import co.velratix.lock.ui.seedMemberLock
import co.velratix.lock.ui.startWithSmartLock
import co.velratix.lock.ui.unlockWithSlider
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.rides.RideUploadWork
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.ZonedDateTime
import localization.R as LocalizationR

/**
 * Job 16, watching a live ride, from MainActivity: the seed member's smart lock (the stand-in) connects and the rider
 * unlocks it with the slider; the bike's CAN data, which the lock passes on, tells 23.6 km/h with high support; the ride
 * starts and the home's sheet is the ride dashboard with the speed and the support level; locking the bike with the
 * slider ends it, queues its upload, and the dashboard goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveRideFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderWatchesTheLiveRideAndEndsIt() {
        val lock = seedMemberLock()
        val activity = driver.startWithSmartLock(lock)
        driver.unlockWithSlider(lock)
        // Unlocked, the bike home's sheet opens (before she rides off).
        driver.awaitShown(activity.getString(R.string.home_screen_collapse))

        // The bike rides from 4.2 km on, a frame each 100 ms, until the dashboard shows it.
        val high = activity.getString(R.string.in_ride_dashboard_support_high)
        var km = 4.2
        driver.awaitThat { lock.sendCanData(23.6, km, 1200 + km, 40.0, Level.High); km += 0.01; driver.shown().let { "24" in it && high in it } }
        val dashboard = driver.shown()
        assertTrue("the speed, 23.6 km/h rounded, and the high support: $dashboard", "24" in dashboard && high in dashboard)
        val storage = RideStorage(driver.app)
        assertTrue(runBlocking { storage.currentRide().first() }!!.startMileage in 4.2..km)

        // The rider stops and ends the ride by locking the bike (with a lock, the dashboard offers no "end ride").
        lock.sendCanData(0.0, km, 1200 + km, 40.0, Level.High)
        driver.swipe(activity.getString(LocalizationR.string.lock_slider_swipe_to_lock), -2000f)
        val kmPerHour = activity.getString(R.string.in_ride_dashboard_km_per_hour)
        val until = System.currentTimeMillis() + 10_000
        while ((runBlocking { storage.currentRide().first() } != null || kmPerHour in driver.shown()) && System.currentTimeMillis() < until) driver.idle(50)
        assertEquals(null, runBlocking { storage.currentRide().first() })
        assertFalse("the dashboard is still shown", kmPerHour in driver.shown())
        assertEquals(1, WorkManager.getInstance(driver.app).getWorkInfosByTag(RideUploadWork::class.java.name).get().size)
    }
}

/** The bike's CAN data sample, which the bike sends over Bluetooth, given to the app's CAN data bridge. */
internal fun RiderAppDriver.bikeSends(speed: Double, km: Double) = runBlocking {
    (app.generatedComponent() as AppComponent).cardsRepositoryProvider.get()
        .emit(CanData(ZonedDateTime.now(), speed, km, 1200.0 + km, 40.0, Level.High))
}

/** The bike rides at 23.6 km/h with high support from 4.2 km on, a sample each 100 ms, until [done] (ten seconds at most); the distance reached. */
internal fun RiderAppDriver.rideTheBike(done: () -> Boolean): Double {
    val end = System.currentTimeMillis() + 10_000
    var km = 4.2
    while (!done() && System.currentTimeMillis() < end) {
        bikeSends(23.6, km)
        km += 0.01
        idle(100)
    }
    return km
}
