package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2

class RepairSubmitLambda(private val viewModel: RepairViewModel) : Function1<String, Unit> {
    /**
     * Called with the chosen symptom name, which goes with the view model into the launched
     * update.
     */
    public override operator fun invoke(symptomName: String) {
        val it: RepairViewModel = this.viewModel
        it.launchUpdate(n6_2.f(it), ResetSubSymptomUpdate(it, symptomName))
    }
}
