package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState
import co.velratix.rider.repair.request.SetSymptomKey

class CommentStateUpdate(
    private val viewModel: RepairViewModel,
    private val symptomKey: String,
    private val comment: String
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState): RepairViewState {
        // The free-text comment is wrapped in SetSymptomKey and applied to the item under
        // symptomKey.
        return RepairViewModel.withUpdatedItem(viewModel, state, symptomKey, SetSymptomKey(comment))
    }
}
