/*
 * Wraps a location listener in a named function class that forwards each selected appointment
 * location unchanged.
 */
package co.velratix.rider.repair.request.checklist

import co.velratix.rider.repair.request.RepairBooking

internal class OnAddressSelectedWrapper(
    private val listener: (RepairBooking.AppointmentLocation) -> Unit,
) : (RepairBooking.AppointmentLocation) -> Unit {
    override fun invoke(p1: RepairBooking.AppointmentLocation) {
        listener(p1)
    }
}
