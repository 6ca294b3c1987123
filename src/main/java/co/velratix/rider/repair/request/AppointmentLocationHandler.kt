package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope
import graphql.AppointmentsQuery

class AppointmentLocationHandler(
    private val viewModel: RepairViewModel,
    private val onDone: () -> Unit
) : (RepairBooking.Location, AppointmentsQuery.Data.Slots.Slot) -> Unit {
    /**
     * Location and slot are set in one update and never observed apart. onDone follows.
     */
    override fun invoke(
        appointmentLocation: RepairBooking.Location,
        appointment: AppointmentsQuery.Data.Slots.Slot
    ) {
        viewModel.launchSetState(viewModel.viewModelScope,
            AppointmentLocationUpdate(appointmentLocation, appointment))
        onDone()
    }
}
