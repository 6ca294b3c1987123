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
 * Job 29 from the start: the member whose bike was reported stolen opens exampleapp://deliverybooking/create/BIKE_STOLEN,
 * picks a slot at the offered station, reviews what was stolen and books the replacement at the member API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BookDeliveryAfterTheftFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aMemberWhoseBikeWasStolenBooksAReplacementAtAStation() {
        val store = driver.server.store
        store.data["theftReport"] = mutableMapOf("id" to "theft-1", "theftFormUrl" to "/theft/theft-1",
            "stolenAccessories" to store.data["stolenAccessories"], "batteryStolen" to false)
        // The station's second slot ends earlier than its first, so the two read apart.
        val second = store.list("deliverySlots").first { it["id"] == "slot-station-2" }
        second["end"] = java.time.Instant.parse(second["start"] as String).plus(java.time.Duration.ofHours(4)).toString()
        val activity = driver.startSignedIn()
        driver.open("exampleapp://deliverybooking/create/BIKE_STOLEN")

        // The first after-theft station with its free slots (their times under their days); the rider takes the later one.
        driver.awaitShown("Skalitzer Straße 100 10997 Berlin")
        val slots = { driver.shown().filter { '\u2013' in it } }
        assertTrue("slots ${slots()}", driver.awaitThat { slots().toSet().size == 2 })
        driver.click(slots().last())
        driver.click(activity.getString(R.string.general_continue))

        // The review lists what was reported stolen; confirming books the replacement and the booking closes.
        val review = driver.awaitShown("Child seat")
        assertTrue("shown $review", "Battery" in review)
        driver.click(activity.getString(R.string.book_new_delivery_confirm))
        driver.awaitThat { store.delivery()["reason"] == "BIKE_STOLEN" }
        val booked = store.delivery()
        assertEquals(listOf("BIKE_STOLEN", "slot-station-2", "station-kreuzberg"), listOf(booked["reason"], booked["slotId"], (booked["station"] as Map<*, *>)["id"]))
        val title = activity.getString(R.string.warming_delivery_alternative_title)
        assertTrue(driver.awaitThat { title !in driver.shown() })
    }
}
