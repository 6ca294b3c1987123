package co.velratix.rider.repair.request

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 33: the rider books an in-field repair of the e-bike from the Concierge tab: Next stays disabled while no symptom is
 * picked; then the symptom and two details (one shows its self-serve article and requires a photo, which Next waits
 * for), how in-field repairs work, the checklist (accessories, place, lock code, battery, location with a comment,
 * photo), the review and "Book now"; the member API holds the booking, the detail's photo under its symptom.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RequestRepairFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderBooksAnInFieldRepair() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.concierge_title))
        driver.click(activity.getString(R.string.service_book_a_repair))
        // The symptom form left empty: Next is disabled.
        assertFalse(driver.isEnabled(activity.getString(R.string.general_next)))
        driver.click("Brakes")
        driver.click(activity.getString(R.string.general_next))
        driver.click("Brakes feel weak")
        // A detail with a self-serve article shows it; the rider still needs help.
        driver.click("Brakes squeak")
        val article = driver.awaitShown("Quiet brakes")
        assertTrue("shown $article", "Clean the rims with a dry cloth." in article)
        driver.click(activity.getString(R.string.repair_self_serve_still_need_help))
        // That detail requires a photo: Next waits until the camera's photo of it is uploaded.
        assertFalse(driver.isEnabled(activity.getString(R.string.general_next)))
        driver.takeSymptomPhoto(byteArrayOf(7, 7))
        driver.clickOnceEnabled(activity.getString(R.string.general_next))
        driver.click(activity.getString(R.string.repair_tutorial_continue_cta))

        driver.tickAccessoriesPlaceAndLockCode()
        driver.click(activity.getString(R.string.repair_list_battery_remove))
        driver.acceptAccountAddressWithComment("The front brake squeaks")
        driver.takeChecklistPhoto(byteArrayOf(1, 2, 3))
        driver.click(activity.getString(R.string.repair_checklist_confirm_cta))

        // The review shows what goes into the booking; "Book now" books it and closes the request.
        val review = driver.awaitShown(activity.getString(R.string.general_book_now))
        assertTrue("shown $review", listOf("Brakes feel weak", "The front brake squeaks", "Oranienstraße 24, 10999 Berlin").all { it in review })
        driver.click(activity.getString(R.string.general_book_now))
        driver.awaitGone(activity.getString(R.string.repair_confirm_booking_caption_issues))
        val booking = driver.server.store.list("repairBookings").last()
        assertEquals("UPCOMING", booking["status"])
        assertEquals("Oranienstraße 24, 10999 Berlin", booking["address"])
        val payload = booking["payload"].toString()
        assertTrue(payload, listOf("\"brakes-weak\"", "\"brakes-noise\"", "\"comment\":\"The front brake squeaks\"", "\"lockCombination\":\"4,7,1,1\"").all { it in payload })
        // The detail's photo and the checklist's, uploaded to the member API's file store: the first listed under its symptom.
        val (symptomPhoto, checklistPhoto) = listOf(byteArrayOf(7, 7), byteArrayOf(1, 2, 3)).map { bytes -> driver.server.uploads.entries.single { it.value.contentEquals(bytes) }.key }
        assertTrue(payload, Regex("\\{\"id\":\"brakes\".*\"images\":\\[\"[^\"]*${Regex.escape(symptomPhoto)}\"]}").containsMatchIn(payload))
        assertTrue(booking.toString(), (booking["photoUrls"] as List<*>).single().toString().endsWith(checklistPhoto))
    }
}
