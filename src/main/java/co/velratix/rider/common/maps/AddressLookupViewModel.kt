/*
 * Holds the lookup state, starting at Empty, and starts the query collector from init in
 * viewModelScope, so collection lasts until the view model is cleared.
 */
package co.velratix.rider.common.maps

import androidx.lifecycle.viewModelScope
import app.apollo.usecase.AddressLookupUseCase
import app.flow.ReduxViewModel
import app.log.Logger2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AddressLookupViewModel(
    val repository: AddressLookupUseCase,
    val logger: Logger2
) : ReduxViewModel<LookupState, Unit>(LookupState.Empty) {

    /**
     * With no buffer, a query sent with trySend is delivered only while the collector is waiting
     * to receive.
     */
    val searchQueries = Channel<String>(Channel.RENDEZVOUS)

    init {
        viewModelScope.launch { this@AddressLookupViewModel.collectSearchQueries() }
    }

    /** Looks up each query typed into the search field; see [AddressLookupCollector]. */
    suspend fun collectSearchQueries() = AddressLookupCollector(this).run()
}
