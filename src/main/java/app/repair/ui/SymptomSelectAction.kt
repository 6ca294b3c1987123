/*
 * Handles a sub-symptom choice by launching a SymptomStateUpdate for both keys through
 * launchSetState on the view model's scope.
 */
package app.repair.ui

import androidx.lifecycle.viewModelScope
import co.velratix.rider.repair.request.RepairViewModel

class SymptomSelectAction(
    private val viewModel: RepairViewModel
) : (String, String) -> Unit {
    override fun invoke(symptomKey: String, subSymptomKey: String) {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            SymptomStateUpdate(viewModel, symptomKey, subSymptomKey)
        )
    }
}
