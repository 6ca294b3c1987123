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
 * picks another of the after-theft stations and a slot there, reviews what was stolen and books the replacement at the
 * member API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BookDeliveryAfterTheftFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aMemberWhoseBikeWasStolenBooksAReplacementAtAnotherStation() {
        val store = driver.server.store
        store.data["theftReport"] = mutableMapOf("id" to "theft-1", "theftFormUrl" to "/theft/theft-1",
            "stolenAccessories" to store.data["stolenAccessories"], "batteryStolen" to false)
        val activity = driver.startSignedIn()
        driver.open("exampleapp://deliverybooking/create/BIKE_STOLEN")

        // The first after-theft station with its two free slots (their times under their days).
        driver.awaitShown("Skalitzer Straße 100 10997 Berlin")
        val slots = { driver.shown().filter { '\u2013' in it } }
        assertTrue("slots ${slots()}", driver.awaitThat { slots().size == 2 })

        // The rider opens the after-theft stations, swipes the cards to Mitte and picks it: its one free slot shows.
        driver.click("Skalitzer Straße 100 10997 Berlin")
        repeat(20) { driver.idle(50) }
        driver.swipe("Skalitzer Straße 100", -600f)
        repeat(20) { driver.idle(50) }
        driver.click(activity.getString(R.string.onboarding_rechedule_choosed_pickup_point_cta))
        driver.awaitGone(activity.getString(R.string.onboarding_rechedule_choosed_pickup_point_cta))
        driver.awaitShown("Mitte")
        assertTrue("slots ${slots()}", driver.awaitThat { slots().size == 1 })
        driver.click(slots().single())
        driver.click(activity.getString(R.string.general_continue))

        // The review lists what was reported stolen; confirming books the replacement at Mitte and the booking closes.
        val review = driver.awaitShown("Child seat")
        assertTrue("shown $review", "Battery" in review)
        driver.click(activity.getString(R.string.book_new_delivery_confirm))
        driver.awaitThat { store.delivery()["reason"] == "BIKE_STOLEN" }
        val booked = store.delivery()
        val slot = store.list("deliverySlots").first { it["id"] == "slot-station-1" }
        assertEquals(listOf("BIKE_STOLEN", "slot-station-1", "station-mitte", "Mitte", mapOf("start" to slot["start"], "end" to slot["end"])),
            listOf(booked["reason"], booked["slotId"], (booked["station"] as Map<*, *>)["id"], booked["address"], booked["pickupWindow"]))
        val title = activity.getString(R.string.warming_delivery_alternative_title)
        assertTrue(driver.awaitThat { title !in driver.shown() })
    }
}
