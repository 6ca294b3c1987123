/*
 * Loads the account's saved address cache-first and turns it into an address resolution that
 * becomes the view model's UI state. A failed fetch maps straight to a failure. A successful fetch
 * resolves the account address through lookupAddress, and if that lookup fails it switches to
 * lookupCurrentLocation instead. flatMapLatest cancels any inner lookup still running when the
 * upstream emits again. Each resolution replaces the state through ResultToStateReducer, which
 * clears the resolving flag.
 */
package addresslocator.state

import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.flow.toSingleFlow
import app.pages.AddressResolution.ResolvedAddressFailed
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class AddressLocatorInitCollector(private val viewModel: AddressLocatorViewModel) {

    suspend fun run() {
        val cached = viewModel.addressApi.fetchCacheFirst()
        val result = cached.toSingleFlow().flatMapLatest { data ->
            when (data) {
                // Only a network error keeps its own reason; the application, unknown and server
                // errors below all collapse to Server.
                NetworkErrorResponse -> flowOf(ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Network))
                is ApplicationErrorResponse -> flowOf(ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server))
                UnknownErrorResponse -> flowOf(ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server))
                ServerErrorResponse -> flowOf(ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server))
                is ApiResponseWithData -> {
                    // Fall back to the current location when the saved address cannot be resolved.
                    viewModel.lookupAddress(data.data.account.address).flatMapLatest { resolved ->
                        when (resolved) {
                            is ResolvedAddressFailed -> viewModel.lookupCurrentLocation()
                            else -> flowOf(resolved)
                        }
                    }
                }
            }
        }
        // The previous state is ignored, so a Network failure here replaces whatever location was
        // shown before.
        viewModel.collectAndSetState(result, ResultToStateReducer.instance)
    }
}
