/*
 * Callback for choosing an appointment location and slot. It passes an AppointmentLocationUpdate
 * carrying both values to viewModel.launchSetState, then calls onDone as soon as launchSetState
 * returns.
 */
package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import app.graphql2.DeliverySlotsQuery

class AppointmentLocationHandler(
    private val viewModel: RepairViewModel,
    private val onDone: () -> Unit
) : (RepairBooking.AppointmentLocation, DeliverySlotsQuery.Data.DeliverySlotsConnection.Item) -> Unit {
    override fun invoke(
        appointmentLocation: RepairBooking.AppointmentLocation,
        appointment: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item
    ) {
        viewModel.launchSetState(n6_2.f(viewModel),
            AppointmentLocationUpdate(appointmentLocation, appointment))
        onDone()
    }
}
