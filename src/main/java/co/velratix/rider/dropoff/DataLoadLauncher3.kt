/*
 * Every invocation launches a separate coroutine on viewModelScope that runs
 * OnTogglePubliclyAccessibleCoroutine(viewModel), so two quick calls may run side by side.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.OnTogglePubliclyAccessibleCoroutine
import kotlinx.coroutines.launch

class DataLoadLauncher3(
    val viewModel: DropOffViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { OnTogglePubliclyAccessibleCoroutine(viewModel) }
    }
}
