/*
 * Loads the account's address and turns it into an AddressResolution that AddressResultReducer
 * writes into the state through collectAndSetState. Responses with data go on to resolveAddress; a
 * network error becomes a Network failure, while application, unknown and server errors all become
 * a Server failure.
 */
package co.velratix.rider.repair.request.exchange

import app.flow.ApiResponse
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.flow.toSingleFlow
import app.pages.AddressResolution.ResolvedAddressFailed
import app.pages.AddressResolution.ResolvedAddressFailed.FailureReason.Network
import app.pages.AddressResolution.ResolvedAddressFailed.FailureReason.Server
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal suspend fun ScheduleExchangeViewModel.loadAddressFromAccount() {
    locationRepository
        .fetchCacheFirst()
        .toSingleFlow()
        .flatMapLatest { response ->
            when (response) {
                is ApiResponse.ApiResponseWithData -> {
                    resolveAddress(response)
                }
                NetworkErrorResponse -> {
                    flowOf(ResolvedAddressFailed(Network))
                }
                is ApplicationErrorResponse,
                UnknownErrorResponse,
                ServerErrorResponse -> {
                    flowOf(ResolvedAddressFailed(Server))
                }
            }
        }
        .collectAndSetState(AddressResultReducer)
}
