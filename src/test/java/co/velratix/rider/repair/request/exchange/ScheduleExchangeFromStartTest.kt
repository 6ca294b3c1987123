package co.velratix.rider.repair.request.exchange

import android.text.format.DateUtils
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.repair.request.acceptAccountAddressWithComment
import co.velratix.rider.repair.request.clickOnceEnabled
import co.velratix.rider.repair.request.requestRepairFor
import co.velratix.rider.repair.request.takeChecklistPhoto
import co.velratix.rider.repair.request.tickAccessoriesPlaceAndLockCode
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
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Job 36: a battery that no longer charges needs an exchange: after the checklist (battery and its key secured) the rider
 * picks the delivery slot at the account's address with a note for the courier, reviews and books; the member API holds
 * the exchange delivery in that slot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleExchangeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSchedulesAnExchange() {
        val activity = driver.startSignedIn()
        driver.requestRepairFor("Battery", "Battery does not charge")
        // How exchanges work, then the checklist of an exchange.
        driver.click(activity.getString(R.string.general_next))
        driver.tickAccessoriesPlaceAndLockCode()
        driver.click(activity.getString(R.string.repair_checklist_secure_battery_title))
        driver.click(activity.getString(R.string.repair_checklist_battery_keys_title))
        driver.acceptAccountAddressWithComment("The battery stays at 0 %")
        driver.takeChecklistPhoto(byteArrayOf(4, 5, 6))
        driver.click(activity.getString(R.string.repair_checklist_confirm_cta))
        // The checklist slides away with a Next of its own; the rider goes on once it is gone.
        driver.awaitGone(activity.getString(R.string.repair_checklist_title))

        // The exchange's slot and the courier's note.
        val slot = driver.server.store.list("deliverySlots").first { it["id"] == "slot-home-1" }
        val (start, end) = listOf(slot["start"], slot["end"]).map { OffsetDateTime.parse(it.toString()).toInstant().toEpochMilli() }
        val slotTime = DateUtils.formatDateRange(activity, start, end, DateUtils.FORMAT_SHOW_TIME)
        // The slots are listed under their day, headed by its date (not by its midnight's time).
        val day = OffsetDateTime.parse(slot["end"].toString()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val shown = driver.awaitShown(slotTime)
        val date = DateUtils.formatDateRange(activity, day, day, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH)
        assertTrue("shown $shown", shown.any { it.endsWith(", $date") })
        assertFalse("shown $shown", DateUtils.formatDateRange(activity, day, day, DateUtils.FORMAT_SHOW_TIME) in shown)
        driver.click(slotTime)
        driver.enter(activity.getString(R.string.handover_book_delivery_instructions_placeholder), "Ring twice")
        driver.clickOnceEnabled(activity.getString(R.string.general_next))
        driver.click(activity.getString(R.string.general_book_now))
        driver.awaitGone(activity.getString(R.string.repair_confirm_booking_caption_issues))

        val exchange = driver.server.store.list("deliveries").last()
        assertEquals("EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT" to "UPCOMING", exchange["reason"] to exchange["status"])
        assertEquals("slot-home-1", exchange["slotId"])
        assertEquals("Oranienstraße 24, 10999 Berlin" to "Ring twice", exchange["address"] to exchange["comment"])
        assertTrue(exchange["payload"].toString(), "battery-no-charge" in exchange["payload"].toString())
    }
}
