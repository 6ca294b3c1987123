/*
 * Runs the whole app from sign-in through a brake repair request, swaps the checklist's location
 * for an address found by search, adds a comment, books, and then reads the booking that the
 * member API's store recorded.
 */
package co.velratix.rider.repair.request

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
import resources.R

/**
 * Job 35: the in-field repair is to happen elsewhere than at home: in the checklist's location the rider searches an
 * address (the search beside the address), picks it, adds a note, and books; the member API's booking has that address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InFieldLocationFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderPicksAnotherAddressForTheRepair() {
        // The returned activity supplies the localized strings that the driver looks for on
        // screen.
        val activity = driver.startSignedIn()
        driver.requestRepairFor("Brakes", "Brakes feel weak")
        driver.click(activity.getString(R.string.repair_tutorial_continue_cta))
        driver.tickAccessoriesPlaceAndLockCode()
        driver.click(activity.getString(R.string.repair_list_battery_remove))

        driver.click(activity.getString(R.string.repair_checklist_location_title))
        // The icon beside the account's address opens the address search.
        driver.clickIconBeside("Oranienstraße 24, 10999 Berlin")
        driver.enter(activity.getString(R.string.location_addressSearch_hint), "Torstraße")
        driver.click("Torstraße 140, 10119 Berlin")
        // Waits for the search to close, so the confirmation below acts on the checklist with the
        // picked address.
        driver.awaitGone(activity.getString(R.string.location_addressSearch_hint))
        driver.confirmAddressWithComment("Torstraße 140, 10119 Berlin", "In the courtyard, behind the gate")

        // Confirming the checklist needs a photo; the bytes are only its content.
        driver.takeChecklistPhoto(byteArrayOf(7, 7, 7))
        driver.click(activity.getString(R.string.repair_checklist_confirm_cta))
        driver.click(activity.getString(R.string.general_book_now))
        // Waiting for the booking caption to disappear means the booking was sent before the store
        // is read.
        driver.awaitGone(activity.getString(R.string.repair_confirm_booking_caption_issues))
        // last() takes the newest booking in the store.
        val booking = driver.server.store.list("repairBookings").last()
        assertEquals("Torstraße 140, 10119 Berlin" to "UPCOMING", booking["address"] to booking["status"])
        // The coordinates come from resolving the picked address, not the account's address.
        assertEquals(mapOf("latitude" to 52.529, "longitude" to 13.401), booking["addressLatLon"])
        // The comment is checked only as a JSON field inside the payload text.
        assertTrue(booking["payload"].toString().contains("\"comment\":\"In the courtyard, behind the gate\""))
    }
}
