package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2

class OnUriSelected(private val model: RepairViewModel) : (String, RepairBooking.RepairPhoto)->Unit {
    override fun invoke(symptomKey: String, uri: RepairBooking.RepairPhoto) {
        // The photo reaches state for symptomKey through launchSetState, not directly.
        model.launchSetState(n6_2.f(model), SymptomUpdateState(model, symptomKey, uri))
    }
}
