/*
 * State reducer that stores the chosen location and appointment slot in the booking and clears
 * wasBackNavigation. It requires a non-null repairBooking, because the !! throws otherwise.
 */
package co.velratix.rider.repair.request

import app.graphql2.DeliverySlotsQuery

class AppointmentLocationUpdate(
    val location: RepairBooking.AppointmentLocation,
    private val appointment: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item
) : (RepairViewState) -> RepairViewState {
    override fun invoke(it: RepairViewState) = it.copy(
        wasBackNavigation = false,
        repairBooking = it.repairBooking!!.copy(
            location = location,
            appointmentSlot = appointment
        )
    )
}
