package co.velratix.rider.handover.warmup

import androidx.compose.runtime.mutableStateOf
import app.pages.LocationPickerLocation
import app.repair.location.LatLng
import app.repair.location.Location2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rule that booking a delivery after a theft or rebooking one rests on: a picked station becomes the delivery location. */
@RunWith(RobolectricTestRunner::class)
class DeliveryLocationRulesTest {

    @Test
    fun pickedStationBecomesTheDeliveryLocationAndClosesThePicker() {
        val open = mutableStateOf(true)
        var picked: Location2? = null
        LocationSelected(open) { picked = it }(LocationPickerLocation("st-1", "Hauptbahnhof", "Europaplatz 1", LatLng(52.525, 13.369)))
        assertEquals(Location2("Hauptbahnhof, Europaplatz 1", LatLng(52.525, 13.369), "st-1"), picked)
        assertFalse(open.value)
    }
}
