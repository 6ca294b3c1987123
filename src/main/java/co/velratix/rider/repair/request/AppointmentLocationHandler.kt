package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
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
        viewModel.launchSetState(n6_2.f(viewModel),
            AppointmentLocationUpdate(appointmentLocation, appointment))
        onDone()
    }
}
