package co.velratix.rider.concierge.stations

import app.resources2.StringResources
import app.settings.AppSettingsStore
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 46 from the start: while the subscription ends, the rider opens Your subscription, chooses a station among the
 * member API's drop-off stations, and the drop-off starts with that station kept as the preferred one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreferredDropOffStationFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theRiderChoosesADropOffStationBeforeTheDropOff() {
        driver.server.store.map("memberStatus")["state"] = "CANCELLATION"
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_subscription))
        driver.click(activity.getString(R.string.more_subscription_drop_off_choose_station))

        // The stations that take drop-offs (Mitte takes deliveries only).
        val shown = driver.awaitShown("Müllerstraße 30")
        assertTrue("shown $shown", "Skalitzer Straße 100" in shown && "Mitte" !in shown)
        // Once the screen has slid in, the rider swipes the stations' cards to the second one.
        repeat(20) { driver.idle(50) }
        driver.scrollBy("Müllerstraße 30", 2000f, 0f)
        driver.click(activity.getString(StringResources.cancellation_station_choosedropoffpoint_cta))

        driver.awaitShown(activity.getString(StringResources.dropoff_confirm))
        assertEquals("station-wedding", runBlocking { AppSettingsStore(activity).preferredStationFlow.first() })
    }
}
