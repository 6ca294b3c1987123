/*
 * Acts as a one-argument function: given a symptom name, it has the view model launch a
 * ResetSubSymptomUpdate for that name in its viewModelScope.
 */
package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import androidx.lifecycle.viewModelScope

class RepairSubmitLambda(private val viewModel: RepairViewModel) : Function1<String, Unit> {
    public override operator fun invoke(symptomName: String) {
        val it: RepairViewModel = this.viewModel
        it.launchSetState(it.viewModelScope, ResetSubSymptomUpdate(it, symptomName))
    }
}
