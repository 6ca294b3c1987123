/*
 * Reducer that sets the booking location and clears wasBackNavigation. With a null repairBooking,
 * only the flag changes.
 */
package co.velratix.rider.repair.request

class SetAppointmentLocationState(
    val location: RepairBooking.AppointmentLocation
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = state.copy(
        wasBackNavigation = false,
        repairBooking = state.repairBooking?.copy(
            location = location
        )
    )
}
