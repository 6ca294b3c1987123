/*
 * Handles a picked location by starting its lookup on the view model's coroutine scope and then
 * setting the shared flag to false.
 */
package addresslocator.state

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import app.repair.location.ResolvedLocation
import kotlinx.coroutines.launch

private class OnPointPickedLambda(
    private val viewModel: AddressLocatorViewModel,
    private val state: MutableState<Boolean>
) : ((ResolvedLocation) -> Unit) {
    override fun invoke(location: ResolvedLocation) {
        viewModel.viewModelScope.launch {
            viewModel.lookupResolvedLocation(location)
        }
        // launch returns at once, so the flag is cleared before the lookup finishes. The lookup is
        // cancelled if the view model's scope ends first.
        state.value = false
    }
}
