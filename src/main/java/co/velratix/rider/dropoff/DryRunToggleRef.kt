/*
 * Each call launches a coroutine on viewModelScope that builds a SetDryRunJob with the given
 * Boolean and runs it; invoke returns immediately.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.SetDryRunJob
import kotlinx.coroutines.launch

class DryRunToggleRef(
    val viewModel: DropOffViewModel
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        viewModel.viewModelScope.launch { SetDryRunJob(viewModel, booleanValue).run() }
    }
}
