/*
 * Maintains an address-locator state for a repair location, fed by two pipelines started in init
 * within viewModelScope. The first forward-geocodes the address of each location from the location
 * source. The second reverse-geocodes map points received from a private channel. Each result from
 * either pipeline replaces the state with showSpinner false, and a resolved location can also be
 * set directly.
 */
package co.velratix.rider.common.maps

import addresslocator.AddressLocatorState
import addresslocator.LocationState
import addresslocator.LocationStateCollector
import addresslocator.LocationStateFlow
import androidx.lifecycle.viewModelScope
import arch.Resource
import arch.StateViewModel
import arch.asResource
import com.mapbox.geojson.Point
import geo.Location
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import location.Geocoder
import location.LocationSource
import location.ReverseGeocoder
import logging.Logger

class RepairLocationViewModel(
    private val locationSource: LocationSource,
    private val geocoder: Geocoder,
    private val reverseGeocoder: ReverseGeocoder,
    private val logger: Logger
) : StateViewModel<AddressLocatorState, Unit>(AddressLocatorState.INITIAL) {

    /**
     * A default channel has no buffer, so each point is handed straight to the second pipeline's
     * collector.
     */
    private val locationChannel = Channel<Point>()

    init {
        viewModelScope.launch {
            // flatMapLatest cancels the geocoding flow for an older location as soon as a newer
            // one arrives.
            locationSource.locations()
                .asResource()
                .flatMapLatest { lookup ->
                    when (lookup) {
                        // An empty lookup gives error code 1, while failure, network and server
                        // errors all give code 2.
                        Resource.Error.Empty -> flowOf(LocationState.Error(1))
                        is Resource.Error.Failure,
                        Resource.Error.Network,
                        Resource.Error.Server -> flowOf(LocationState.Error(2))
                        is Resource.Success -> LocationStateFlow(
                            geocoder.geocode(
                                lookup.data.place.address
                            )
                        )
                    }
                }
                .collectAndSetState { AddressLocatorState(it, false) }
        }

        viewModelScope.launch {
            // The spinner is turned on as each point arrives; the state set after each lookup
            // result turns it off again.
            locationChannel.receiveAsFlow()
                .onEach { setState { copy(showSpinner = true) } }
                // Only the results for the latest point are forwarded.
                .transformLatest<Point, LocationState> { point ->
                    reverseGeocoder.reverseGeocode(point.latitude(), point.longitude())
                        .collect(LocationStateCollector(this))
                }
                .collectAndSetState { AddressLocatorState(it, false) }
        }
    }

    /**
     * Only the location is replaced; copy keeps the current showSpinner value.
     */
    fun setResolvedLookupLocation(resolvedLocation: Location) {
        viewModelScope.launch {
            setState {
                copy(
                    location = LocationState.Resolved(
                        resolvedLocation
                    )
                )
            }
        }
    }

}
