package co.velratix.rider.repair.request

import graphql.AppointmentsQuery

class AppointmentLocationUpdate(
    val location: RepairBooking.Location,
    private val appointment: AppointmentsQuery.Data.Slots.Slot
) : (RepairViewState) -> RepairViewState {
    /**
     * Precondition: repairBooking must be non-null, because the !! throws NullPointerException
     * otherwise.
     */
    override fun invoke(it: RepairViewState) = it.copy(
        wasBackNavigation = false,
        repairBooking = it.repairBooking!!.copy(
            location = location,
            appointmentSlot = appointment
        )
    )
}
