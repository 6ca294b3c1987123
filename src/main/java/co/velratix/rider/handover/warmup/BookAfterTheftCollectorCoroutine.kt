/*
 * Collects the after-theft manual station selection stream and turns each emission into view
 * state. An empty list becomes StationsError. Otherwise the first station becomes the preselected
 * location and the map's centre. After every emission, empty or not, refreshStations is launched
 * in viewModelScope, so it runs alongside the collection and does not block it.
 */
package co.velratix.rider.handover.warmup

import androidx.lifecycle.viewModelScope
import app.api.ServiceType
import app.apollo.usecase.DropoffSelectionUseCase
import app.graphql2.StationsQuery
import app.pages.PositionAndZoom
import app.repair.location.LatLng
import app.repair.location.Location
import co.velratix.rider.fragment.Station.Location.Companion.asApproximateStationLocation
import com.mapbox.geojson.Point
import kotlinx.coroutines.launch

/**
 * Suspends for as long as the flow keeps emitting. The cast throws ClassCastException if
 * stationsUseCase is not a DropoffSelectionUseCase.
 */
private suspend fun BookDeliveryAfterTheftViewModel.collectAfterTheftStations() {
    (stationsUseCase as DropoffSelectionUseCase)
        .observeManualSelection(
            ServiceType.AFTER_THEFT,
        )
        .collect { stationList ->
            if (stationList.isEmpty()) {
                setState {
                    copy(stationsState = BookDeliveryAfterTheftViewModel.StationsState.StationsError)
                }
            } else {
                setState {
                    // Only the first station sets the location and camera, but the whole list
                    // still goes into StationsLoaded.
                    val station = stationList.first()
                    val latLng: LatLng
                    val address: String

                    when (val stationLocation = station.location) {
                        is StationsQuery.Data.Station.Approximate -> {
                            latLng = LatLng(
                                latitude = stationLocation.latitude,
                                longitude = stationLocation.longitude,
                            )
                            address = stationLocation.address
                        }

                        is StationsQuery.Data.Station.Precise -> {
                            latLng = LatLng(
                                latitude = stationLocation.latitude,
                                longitude = stationLocation.longitude,
                            )
                            // The address joins street and suburb, so street Main St and suburb
                            // Eastside give "Main St, Eastside".
                            address = "${stationLocation.street}, ${stationLocation.suburb}"
                        }

                        else -> throw IllegalArgumentException("Unknown location type")
                    }

                    // Point.fromLngLat takes longitude before latitude, which is the reverse of
                    // the LatLng order.
                    copy(
                        location = Location(
                            address = address,
                            latLng = latLng,
                            stationId = station.stationId,
                        ),
                        stationsState = BookDeliveryAfterTheftViewModel.StationsState
                            .StationsLoaded(stationList),
                        defaultPositionAndZoom = PositionAndZoom(
                            point = Point.fromLngLat(
                                latLng.longitude,
                                latLng.latitude,
                            ),
                            zoom = if (station.location.asApproximateStationLocation() != null) {
                                // The zoom is 15.0 when the location converts to an approximate
                                // one, and 13.0 otherwise.
                                15.0
                            } else {
                                13.0
                            },
                        ),
                    )
                }
            }

            viewModelScope.launch { refreshStations() }
        }
}
