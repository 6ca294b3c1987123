/*
 * Maps a state to one where RepairViewModel.withUpdatedItem has applied
 * ReplaceItemByKey(subSymptomKey) to the item under symptomKey. SymptomSelectAction passes it to
 * launchSetState.
 */
package app.repair.ui

import co.velratix.rider.repair.request.ReplaceItemByKey
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState

class SymptomStateUpdate(
    private val viewModel: RepairViewModel,
    private val symptomKey: String,
    private val subSymptomKey: String
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState): RepairViewState {
        return RepairViewModel.withUpdatedItem(viewModel, state, symptomKey, ReplaceItemByKey(subSymptomKey))
    }
}
