/*
 * Search field listener: stores the new text for display, then offers it to the view model's query
 * channel.
 */
package co.velratix.rider.common.maps

import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(
    private val viewModel: AddressLookupViewModel,
    private val searchText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        searchText.value = text
        viewModel.searchQueries.trySend(text)
    }
}
