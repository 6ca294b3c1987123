/*
 * Launches OnToggleBeAtStationCoroutine(viewModel) on viewModelScope per call; invoke returns
 * immediately and that work ends if the scope is cancelled.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.OnToggleBeAtStationCoroutine
import kotlinx.coroutines.launch

class DataLoadLauncher2(
    val viewModel: DropOffViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { OnToggleBeAtStationCoroutine(viewModel) }
    }
}
