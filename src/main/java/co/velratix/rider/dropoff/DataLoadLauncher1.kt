/*
 * Each call starts OnBatteryLeftCoroutine(viewModel) in a new coroutine on viewModelScope, so
 * invoke returns at once and repeated calls can overlap.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.OnBatteryLeftCoroutine
import kotlinx.coroutines.launch

class DataLoadLauncher1(
    val viewModel: DropOffViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { OnBatteryLeftCoroutine(viewModel) }
    }
}
