/*
 * Builds the LazyColumn body, one AddressListItem per resolved location, each with its own
 * ItemClickHandler.
 */
package co.velratix.rider.common.maps

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.repair.location.ResolvedLocation

class ResultsContent(
    private val state: LookupState,
    private val onItemClicked: (ResolvedLocation) -> Unit,
    private val viewModel: AddressLookupViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The cast needs a success state; the screen builds this only in its LookupAddressSuccess
        // branch, and any other state would throw ClassCastException.
        val addresses = (state as LookupState.LookupAddressSuccess).resolvedAddress
        lazyListScope.items(addresses) { address ->
            AddressListItem(address, ItemClickHandler(onItemClicked, address, viewModel))
        }
    }
}
