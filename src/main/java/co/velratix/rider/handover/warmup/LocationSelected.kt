/*
 * Turns a picked location into a Location2, hands it to the supplied callback, and only afterwards
 * sets the shared flag to false.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState
import app.pages.LocationPickerLocation
import app.repair.location.Location2

internal class LocationSelected(private val flag: MutableState<Boolean>, private val onLocationSelected: (Location2) -> Unit) : Function1<LocationPickerLocation, Unit> {
    override fun invoke(location: LocationPickerLocation) {
        // Address1 A and address2 B give the label "A, B"; coordinates and id pass through
        // unchanged.
        onLocationSelected(Location2(location.address1 + ", " + location.address2, location.latLon, location.id))
        flag.value = false
    }
}
