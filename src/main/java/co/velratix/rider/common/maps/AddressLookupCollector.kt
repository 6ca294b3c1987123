/*
 * Turns typed search queries into lookup states for the address search. Each query from the
 * model's searchQueries channel either yields Empty when blank or starts a repository lookup. That
 * lookup emits Loading first, then maps each response to a success or a failure reason.
 * flatMapLatest cancels any lookup still running when a newer query arrives, so only the latest
 * query's states reach the model. The resulting flow is handed to collectAndSetState, and run
 * suspends for as long as that collection lasts.
 */
package co.velratix.rider.common.maps

import app.flow.ApiResponse
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class AddressLookupCollector(
    private val model: AddressLookupViewModel
) {

    /**
     * Ignores the current state and returns the incoming one, so each value the lookup flow emits
     * replaces the state as a whole.
     */
    object StateIdentityUpdater : (LookupState, LookupState) -> LookupState {
        override fun invoke(state: LookupState, input: LookupState) = input
    }

    /**
     * Start collection that reduces the [searchQueries] flow and reduces the [LookupState]
     * as lookups are made.
     */
    suspend fun run() {
        // receiveAsFlow hands each queued query to one collector only, so if run were active twice
        // the queries would be split between the two flows.
        val flow = model.searchQueries.receiveAsFlow()
            .flatMapLatest { query ->
                when {
                    // A blank query, such as "   ", clears the results without calling the
                    // repository and without logging.
                    query.isBlank() -> flowOf(LookupState.Empty)

                    else -> {
                        model.logger.verbose("Looking up address from input $query")

                        val responses = model.repository.lookupAddress(query)
                            .map { response ->
                                val logEntry = "Received address response $response"
                                model.logger.verbose(logEntry)

                                // An empty result list and an application error are both reported
                                // as NotFound, while unknown and server errors share the Server
                                // reason.
                                when (response) {
                                    is ApiResponse.ApiResponseWithData -> when {
                                        response.data.resolveAddress.isEmpty() ->
                                            LookupState.LookupAddressFailed(LookupState.LookupAddressFailed.FailedReason.NotFound)

                                        else -> LookupState.LookupAddressSuccess(
                                            response.data.resolveAddress.map { entity ->
                                                ResolvedLocation(
                                                    address = entity.address,
                                                    latLon = LatLng(
                                                        latitude = entity.latitude,
                                                        longitude = entity.longitude
                                                    ),
                                                    inServiceArea = entity.inServiceArea
                                                )
                                            }
                                        )
                                    }

                                    is ApiResponse.ErrorResponse.ApplicationErrorResponse ->
                                        LookupState.LookupAddressFailed(LookupState.LookupAddressFailed.FailedReason.NotFound)

                                    is ApiResponse.ErrorResponse.NetworkErrorResponse ->
                                        LookupState.LookupAddressFailed(LookupState.LookupAddressFailed.FailedReason.Network)

                                    is ApiResponse.ErrorResponse.UnknownErrorResponse,
                                    is ApiResponse.ErrorResponse.ServerErrorResponse ->
                                        LookupState.LookupAddressFailed(LookupState.LookupAddressFailed.FailedReason.Server)
                                }
                            }
                            .onStart {
                                // Loading is emitted before the first repository response, so
                                // progress shows as soon as a non-blank query is accepted.
                                emit(LookupState.Loading)
                            }

                        responses
                    }
                }
            }

        model.collectAndSetState(flow, StateIdentityUpdater)
    }
}
