/*
 * Maps a state to the state that RepairViewModel.withUpdatedItem returns after applying
 * ToggleFlagUpdate to the item under symptomKey. Other items are left to that helper.
 */
package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState
import co.velratix.rider.repair.request.ToggleFlagUpdate

class ResetSubSymptomUpdate(
    private val viewModel: RepairViewModel,
    private val symptomKey: String
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState): RepairViewState {
        return RepairViewModel.withUpdatedItem(viewModel, state, symptomKey, ToggleFlagUpdate)
    }
}
