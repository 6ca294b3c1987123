package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState

class CommentStateUpdate(
    private val viewModel: RepairViewModel,
    private val symptomKey: String,
    private val comment: String
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState): RepairViewState {
        // The free-text comment becomes the comment of the item under symptomKey; its key and
        // the rest of the item stay.
        return RepairViewModel.withUpdatedItem(viewModel, state, symptomKey) { it.copy(comment = comment) }
    }
}
