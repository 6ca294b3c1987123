/*
 * Turns the vehicle location stream into map camera state: each distinct location becomes a point
 * at zoom 18, and a null location falls back to the default map position at the same zoom.
 */
package co.velratix.rider.inactive

import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import app.pages.MapUtils
import app.pages.PositionAndZoom
import app.vehicle.LocationProvider as VehicleRepository
import app.vehicle.locationFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class LocationLoader(
    private val viewModel: InactiveHomeViewModel,
    private val locationProvider: VehicleRepository,
) {
    suspend fun load(scope: CoroutineScope) {
        val locations = locationProvider.locationFlow()
        viewModel.collectAndSetState(
            locations.distinctUntilChanged().map {
                if (it != null) {
                    val point = Point.fromLngLat(it.longitude, it.latitude)
                    PositionAndZoom(point, 18.0)
                } else {
                    PositionAndZoom(MapUtils.DEFAULT_POSITION, 18.0)
                }
            }
        ) { s, it ->
            s.copy(positionAndZoom = it)
        }
    }
}
