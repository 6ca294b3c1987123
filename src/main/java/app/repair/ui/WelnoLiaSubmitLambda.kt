package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.SetWelnoLiaCoroutine
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import com.google.android.material.internal.a_2

class WelnoLiaSubmitLambda(private val viewModel: RepairViewModel, private val afterSubmit: () -> Unit) : Function1<String, Unit> {
    public override operator fun invoke(text: String) {
        // Starts the comment update in the view model's scope
        a_2.T(n6_2.f(this.viewModel), null, null, SetWelnoLiaCoroutine(this.viewModel, text, null), 3)
        // Called on every submit, after the update call returns, whatever the text, even empty.
        this.afterSubmit.invoke()
    }
}
