package co.velratix.rider.handover.warmup

import android.Manifest
import app.flags2.FeatureFlag
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 26 from the start: the member waiting for the bike (warm-up) signs in to the warm-up stories: the delivery card
 * (model, pickup station, window), the location ask, the lock advice and the delivery details, each page back home;
 * then it moves the pickup to another station.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WarmupFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aMemberWaitingForTheBikeReadsTheWarmupStories() {
        // The rebooking offers the delivery stations when the station is picked by hand (a remote flag).
        driver.remoteFlags += FeatureFlag.ManualStationSelectionForDropoff
        driver.server.store.map("memberStatus")["state"] = "WARMUP"
        driver.server.store.delivery().putAll(mapOf("status" to "UPCOMING", "start" to "2099-01-01T09:00:00Z", "end" to "2099-01-01T11:00:00Z"))
        val activity = driver.startSignedIn { it.getString(R.string.onboarding_welcome_title, "Lena") }
        val card = driver.shown()
        assertTrue("shown $card", listOf("Dance One Step", "Skalitzer Straße 100, 10997 Berlin", activity.getString(R.string.onboarding_edit_pickup_details)).all { it in card })

        // The location story asks for location access.
        driver.click(activity.getString(R.string.onboarding_location_action_grant_access))
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // The lock advice and the delivery details open as pages; back leads home.
        driver.click(activity.getString(R.string.onboarding_lock_advice_action))
        driver.awaitShown(activity.getString(R.string.onboarding_lock_bike_title))
        driver.click("Go back")
        driver.click(activity.getString(R.string.onboarding_show_delivery_details))
        driver.awaitShown(activity.getString(R.string.onboarding_intro_the_delivery_body))
        driver.click("Go back")

        // The rider moves the pickup to another delivery station (Mitte, with a free slot): the warm-up then shows the
        // station's address, and the member API holds the station, its address and the slot as the pickup window.
        driver.click(activity.getString(R.string.onboarding_edit_pickup_details))
        driver.click(activity.getString(R.string.general_edit))
        driver.click("Mitte")
        driver.idle(500)
        driver.click(driver.shown().last { '·' in it })
        driver.click(activity.getString(R.string.book_new_delivery_confirm))
        val rebooking = activity.getString(R.string.book_new_delivery_title)
        driver.awaitThat { rebooking !in driver.shown() }
        driver.awaitShown("Mitte")
        val delivery = driver.server.store.delivery()
        val slot = driver.server.store.list("deliverySlots").first { it["id"] == "slot-station-3" }
        assertEquals(listOf("slot-station-3", "station-mitte", "Mitte", mapOf("start" to slot["start"], "end" to slot["end"])),
            listOf(delivery["slotId"], (delivery["station"] as Map<*, *>)["id"], delivery["address"], delivery["pickupWindow"]))
    }
}
