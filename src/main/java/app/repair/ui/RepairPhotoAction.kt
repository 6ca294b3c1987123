/*
 * Takes the path of a taken photo, starts SetRepairLocationPhotoCoroutine with it on the view
 * model's scope, and then calls onDone.
 */
package app.repair.ui

import androidx.lifecycle.viewModelScope
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.SetRepairLocationPhotoCoroutine
import kotlinx.coroutines.launch

class RepairPhotoAction(
    private val viewModel: RepairViewModel,
    private val onDone: () -> Unit
) : (String) -> Unit {
    override fun invoke(photo: String) {
        viewModel.viewModelScope.launch(
            block = SetRepairLocationPhotoCoroutine(viewModel, photo)
        )
        // Runs straight after the launch and does not wait for the photo to be stored.
        onDone()
    }
}
