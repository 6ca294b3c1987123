/*
 * Runs OnBatteryLeftCoroutine(viewModel) in a new viewModelScope coroutine per invocation; the
 * caller does not wait, and the work stops with the scope.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.OnBatteryLeftCoroutine
import kotlinx.coroutines.launch

class DataLoadLauncher6(
    val viewModel: DropOffViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { OnBatteryLeftCoroutine(viewModel) }
    }
}
