/*
 * Every call launches OnToggleKeyStoredCoroutine(viewModel) on viewModelScope and returns
 * immediately; overlapping calls each get their own coroutine.
 */
package co.velratix.rider.dropoff

import androidx.lifecycle.viewModelScope
import app.dropoff.OnToggleKeyStoredCoroutine
import kotlinx.coroutines.launch

class DataLoadLauncher7(
    val viewModel: DropOffViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { OnToggleKeyStoredCoroutine(viewModel) }
    }
}
