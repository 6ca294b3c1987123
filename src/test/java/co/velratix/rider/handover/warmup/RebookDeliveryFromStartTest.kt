package co.velratix.rider.handover.warmup

import co.velratix.rider.R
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

/**
 * Job 28 from the start: the member whose bike could not be delivered books a new delivery from the warm-up: another
 * address (looked up by the address search, which refuses one outside the service area), a note for the courier and a new slot; the member API then holds the delivery again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RebookDeliveryFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aMemberWhoseDeliveryFailedBooksItAgainToAnotherAddress() {
        driver.server.store.map("memberStatus")["state"] = "WARMUP"
        driver.server.store.delivery().putAll(mapOf("status" to "FAILED", "station" to null, "pickupWindow" to null, "address" to "Torstraße 140, 10119 Berlin"))
        val activity = driver.startSignedIn { it.getString(R.string.onboarding_welcome_failed_delivery_station_bike) }
        driver.click(activity.getString(R.string.onboarding_book_new_delivery))

        // The rebooking starts from the delivery's address and its free slots; the rider adds a note for the courier and
        // searches another address.
        driver.awaitShown("Torstraße 140, 10119 Berlin")
        driver.awaitShown(activity.getString(R.string.book_new_delivery_confirm))
        driver.enter(activity.getString(R.string.handover_book_delivery_instructions_placeholder), "Ring twice")
        driver.click(activity.getString(R.string.general_edit))
        // The address search looks the place up at the member API: one outside the service area is refused and the
        // search stays open; one inside is taken.
        val outside = activity.getString(R.string.address_location_error_outside_service_area)
        driver.enter(activity.getString(R.string.location_addressSearch_hint), "Potsdam")
        driver.click("Bahnhofstraße 1, 14467 Potsdam")
        driver.awaitShown(outside)
        driver.enter("Potsdam", "Karl-Marx")
        driver.click("Karl-Marx-Straße 66, 12043 Berlin")
        driver.awaitGone(outside)
        driver.awaitShown("Karl-Marx-Straße 66, 12043 Berlin")

        // The later of the two free home slots, then confirm: the warm-up shows the delivery booked anew.
        driver.idle(500)
        driver.click(driver.shown().last { '·' in it })
        driver.click(activity.getString(R.string.book_new_delivery_confirm))
        driver.awaitShown(activity.getString(R.string.onboarding_edit_delivery_details))
        // The rebooking's page leaves as its exit animation ends.
        val rebooking = activity.getString(R.string.book_new_delivery_title)
        driver.awaitThat { rebooking !in driver.shown() }
        val warmup = driver.shown()
        assertTrue("shown $warmup", "Karl-Marx-Straße 66, 12043 Berlin" in warmup && rebooking !in warmup)
        val delivery = driver.server.store.delivery()
        assertEquals(listOf("UPCOMING", "slot-home-2", "Karl-Marx-Straße 66, 12043 Berlin", "Ring twice"),
            listOf(delivery["status"], delivery["slotId"], delivery["address"], delivery["comment"]))
    }
}
