/*
 * Converts each ResolvedLocation into a Location from its address and latLon, then forwards it to
 * onLocationSelected.
 */
package co.velratix.rider.handover.warmup

import location.Location
import app.repair.location.ResolvedLocation

internal class DeliveryLocationAdapter(val onLocationSelected: (Location) -> Unit) : (ResolvedLocation) -> Unit {
    override fun invoke(it: ResolvedLocation) {
        onLocationSelected(Location(address = it.address, position = it.latLon))
    }
}
