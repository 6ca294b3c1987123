package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2

class SelectSymptomHandler(private val model: RepairViewModel) : (RepairBooking.AppointmentLocation)->Unit {
    override fun invoke(loc: RepairBooking.AppointmentLocation) {
        // The location is applied through launchSetState on the scope from n6_2.f(model).
        model.launchSetState(n6_2.f(model), SetAppointmentLocationState(loc))
    }
}
