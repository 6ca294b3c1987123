/*
 * Holds the address locator's screen state and resolves places from a typed address, a map point,
 * the device's current position or a choice made in search. Two collectors started at construction
 * run in viewModelScope alongside the public calls. Map picks are only queued on the
 * lookupRequests channel rather than resolved here. Coordinate lookups are wrapped in
 * CoordinatesLookupFlow, which turns each coordinates API response into one AddressResolution,
 * using the first match or a failure reason. Choosing an already resolved location sets the
 * success state directly, with no network call.
 */
package co.velratix.rider.common.maps.addresslocator

import androidx.lifecycle.viewModelScope
import app.apollo.usecase.AddressLookupUseCase
import app.apollo.usecase.AccountDataUseCase as CacheFirstSource
import app.apollo.usecase.ResolveCoordinatesUseCase
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import app.graphql2.ResolveCoordinatesQuery
import app.log.Logger2
import app.pages.AddressResolution
import app.pages.CurrentPositionUseCase
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import addresslocator.state.AddressLocatorInitCollector
import addresslocator.state.AddressLocatorLocationCollector
import addresslocator.state.AddressLocatorUiState
import addresslocator.state.LookupMappedFlow
import addresslocator.state.LocationInput
import addresslocator.state.ResultToStateReducer
import app.flow.toSingleFlow
import com.mapbox.geojson.Point
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class AddressLocatorViewModel constructor(
    val addressApi: CacheFirstSource,
    private val addressService: AddressLookupUseCase,
    val coordinatesApi: ResolveCoordinatesUseCase,
    private val locationProvider: CurrentPositionUseCase,
    private val logger: Logger2
) : ReduxViewModel<AddressLocatorUiState, Unit>(AddressLocatorUiState.emptyState) {

    /**
     * RENDEZVOUS gives the channel no buffer, so a send completes only when a receiver takes the
     * element at that moment.
     */
    val lookupRequests = Channel<LocationInput>(Channel.RENDEZVOUS)

    init {
        // Each collector runs in its own coroutine so both stay active at once, and they are
        // cancelled together when viewModelScope ends.
        viewModelScope.launch {
            AddressLocatorInitCollector(this@AddressLocatorViewModel).run()
        }
        viewModelScope.launch {
            AddressLocatorLocationCollector(this@AddressLocatorViewModel).run()
        }
    }

    /**
     * Lookup an address from a [query].
     */
    private suspend fun lookupAddressFlow(query: String) =
        LookupMappedFlow(addressService.lookupAddress(query))

    suspend fun lookupCurrentLocation(): Flow<AddressResolution> {
        // When this call chain gives null, the result is a one-element flow holding a NotFound
        // failure, and no coordinates request is made.
        val lastLocation = locationProvider.getCurrentPosition().toCircle()

        return when (lastLocation) {
            null -> flowOf(
                AddressResolution.ResolvedAddressFailed(
                    AddressResolution.ResolvedAddressFailed.FailureReason.NotFound
                )
            )

            else -> lookupCoordinates(
                latitude = lastLocation.coordinate.latitude,
                longitude = lastLocation.coordinate.longitude
            )
        }
    }

    /** Looks up [query] as an address. */
    suspend fun lookupAddress(query: String) = lookupAddressFlow(query)

    /** Shows the place found for [address], as when the locator opens. */
    suspend fun showAddress(address: String) =
        collectAndSetState(lookupAddress(address).toSingleFlow(), ResultToStateReducer.instance)

    /** Resolves the map's new centre [point]; with [keepOriginalCoordinates] the pin stays there. */
    fun onPointPicked(point: Point, keepOriginalCoordinates: Boolean) {
        // trySend does not suspend and its result is not checked, so with the rendezvous channel a
        // pick made while no receiver is waiting is not delivered.
        lookupRequests.trySend(LocationInput(point, keepOriginalCoordinates))
    }

    /** Shows the place the rider chose in the address search. */
    fun onAddressSelected(location: ResolvedLocation) {
        // setState is a suspend call, so it is launched in viewModelScope to let this handler be
        // called from non-suspending UI code.
        viewModelScope.launch { lookupResolvedLocation(location) }
    }

    /**
     * Builds the success state straight from the given location with resolvingNewLocation cleared,
     * replacing the whole state without any lookup.
     */
    suspend fun lookupResolvedLocation(location: ResolvedLocation) =
        setState { AddressLocatorUiState(AddressResolution.ResolvedAddressSuccess(location), resolvingNewLocation = false) }

    suspend fun lookupCoordinates(
        latitude: Double,
        longitude: Double
    ): Flow<AddressResolution> =
        CoordinatesLookupFlow(coordinatesApi.resolveCoordinates(latitude, longitude))

    /**
     * Flow to map a [ApiResponse] for using [ResolveCoordinatesQuery] to an [AddressResolution].
     */
    class CoordinatesLookupFlow(
        private val flow: Flow<ApiResponse<ResolveCoordinatesQuery.Data>>
    ) : Flow<AddressResolution> {
        // Each collection re-collects the wrapped API flow, and every upstream response produces
        // exactly one resolution, emitted in the same order.
        override suspend fun collect(collector: FlowCollector<AddressResolution>) {
            flow.collect { o ->
                val resolution = when (o) {
                    // NetworkErrorResponse is matched by equality rather than with is. Unlike the
                    // address search, application errors here count as Server failures, not
                    // NotFound.
                    ApiResponse.ErrorResponse.NetworkErrorResponse ->
                        AddressResolution.ResolvedAddressFailed(
                            AddressResolution.ResolvedAddressFailed.FailureReason.Network
                        )

                    is ApiResponse.ErrorResponse.ApplicationErrorResponse,
                    is ApiResponse.ErrorResponse.UnknownErrorResponse,
                    is ApiResponse.ErrorResponse.ServerErrorResponse ->
                        AddressResolution.ResolvedAddressFailed(
                            AddressResolution.ResolvedAddressFailed.FailureReason.Server
                        )

                    is ApiResponse.ApiResponseWithData ->
                        when {
                            // An empty list means no place was found at the coordinates. Otherwise
                            // only the first entry is used, so three matches give the first one's
                            // address and position.
                            o.data.resolveCoordinates.isEmpty() ->
                                AddressResolution.ResolvedAddressFailed(
                                    AddressResolution.ResolvedAddressFailed.FailureReason.NotFound
                                )

                            else -> o.data.resolveCoordinates.first().let {
                                AddressResolution.ResolvedAddressSuccess(
                                    ResolvedLocation(
                                        address = it.address,
                                        latLon = LatLng(
                                            latitude = it.latitude,
                                            longitude = it.longitude
                                        ),
                                        inServiceArea = it.inServiceArea
                                    )
                                )
                            }
                        }

                }
                collector.emit(resolution)
            }
        }

    }

}
