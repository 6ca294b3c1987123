package co.velratix.rider.home

import app.map.BikeMapController
import com.mapbox.maps.MapView

// The bike home's map under the names its map settings, camera fit and view factory read it by.

fun BikeMapController.getMapView(): MapView = mapView

/** Where the bike is and whether it is connected; the map is shown only once this is known. */
val BikeHomeViewModel.BikeHomeState.bikeConnectionState: BikeHomeViewModel.BikeConnectionState
    get() = checkNotNull(bikeHomeConnectionState) { "the bike's position is not known yet" }
