/*
 * Refreshes a view model's availability state from a network-only request, never from a cache.
 */
package app.concierge.nav

import app.flow.ApiResponse
import cache.FetchPolicy
import co.velratix.rider.concierge.ServiceViewModel
import subscription.ServiceAvailability

internal suspend fun fetchAvailabilityCoroutine(
    viewModel: ServiceViewModel
) {
    // Data replaces the state with the response's repair value. Any error response sets the state
    // to Available.
    when (
        val serviceResponse = viewModel.configSource.getServiceAvailability(
            fetchPolicy = FetchPolicy.NetworkOnly
        )
    ) {
        is ApiResponse.ApiResponseWithData -> viewModel.uiState.value = serviceResponse.data.repair
        is ApiResponse.ErrorResponse -> viewModel.uiState.value = ServiceAvailability.Available
    }
}
