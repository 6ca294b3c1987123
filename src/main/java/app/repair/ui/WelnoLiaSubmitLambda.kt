/*
 * Given text, starts SetWelnoLiaCoroutine for the view model and that text in viewModelScope, then
 * calls afterSubmit.
 */
package app.repair.ui

import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.SetWelnoLiaCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WelnoLiaSubmitLambda(private val viewModel: RepairViewModel, private val afterSubmit: () -> Unit) : Function1<String, Unit> {
    public override operator fun invoke(text: String) {
        // Starts the comment update in the view model's scope
        this.viewModel.viewModelScope.launch(block = SetWelnoLiaCoroutine(this.viewModel, text))
        // launch returns without waiting for the coroutine, so afterSubmit can run before the
        // update finishes.
        this.afterSubmit.invoke()
    }
}
