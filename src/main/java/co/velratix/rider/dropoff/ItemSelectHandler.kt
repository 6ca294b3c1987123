/*
 * For each ResolvedLocation received, launches a coroutine on viewModelScope that creates a
 * SetLocationJob with it and runs it; separate calls run independently without waiting.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.SetLocationJob
import kotlinx.coroutines.launch
import app.repair.location.ResolvedLocation

class ItemSelectHandler(
    val viewModel: DropOffViewModel
) : (ResolvedLocation) -> Unit {
    override fun invoke(resolvedLocation: ResolvedLocation) {
        viewModel.viewModelScope.launch { SetLocationJob(viewModel, resolvedLocation).run() }
    }
}
