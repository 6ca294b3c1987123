/*
 * Handles a submitted comment by launching a CommentStateUpdate for the symptom key through
 * launchSetState on the view model's scope.
 */
package app.repair.ui

import androidx.lifecycle.viewModelScope
import co.velratix.rider.repair.request.RepairViewModel

class CommentSubmitAction(
    private val viewModel: RepairViewModel
) : (String, String) -> Unit {
    override fun invoke(symptomKey: String, comment: String) {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            CommentStateUpdate(viewModel, symptomKey, comment)
        )
    }
}
