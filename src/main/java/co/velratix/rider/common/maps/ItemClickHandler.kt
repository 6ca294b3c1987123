/*
 * Click action for one result row: passes the tapped location to the screen's callback, then
 * launches ClearStateUpdater updates in the view model's scope.
 */
package co.velratix.rider.common.maps

import androidx.lifecycle.viewModelScope
import app.repair.location.ResolvedLocation

class ItemClickHandler(
    private val onItemClicked: (ResolvedLocation) -> Unit,
    private val address: ResolvedLocation,
    private val viewModel: AddressLookupViewModel
) : () -> Unit {
    override fun invoke() {
        onItemClicked(address)
        viewModel.launchSetState(viewModel.viewModelScope, ClearStateUpdater)
        viewModel.launchSetState(viewModel.viewModelScope, ClearStateUpdater)
    }
}
