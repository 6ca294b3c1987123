package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope
import app.graphql2.DeliverySlotsQuery

class AppointmentLocationHandler(
    private val viewModel: RepairViewModel,
    private val onDone: () -> Unit
) : (RepairBooking.Location, DeliverySlotsQuery.Data.DeliverySlotsConnection.Item) -> Unit {
    /**
     * Location and slot are set in one update and never observed apart. onDone follows.
     */
    override fun invoke(
        appointmentLocation: RepairBooking.Location,
        appointment: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item
    ) {
        viewModel.launchSetState(viewModel.viewModelScope,
            AppointmentLocationUpdate(appointmentLocation, appointment))
        onDone()
    }
}
