/*
 * On each position update from the location indicator, moves the camera center to that point at
 * zoom 18, with Static padding. These values match where the Static ease in BikeMapController
 * ends, so following starts without a jump. Only kind 0 does anything, and in that case the owner
 * is cast to BikeMapController, which throws if it is any other type.
 */
package app.map

import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener


class StaticCameraListener(
    private val kind: Int,
    private val owner: Any,
) : OnIndicatorPositionChangedListener {

    override fun onIndicatorPositionChanged(point: Point) {
        when (kind) {
            0 -> with(owner as BikeMapController) {
                val cameraOptions = CameraOptions.Builder()
                    .center(point)
                    .zoom(18.0)
                    .padding(computeEdgeInsets(HomeMode.Static, mapView.getMapboxMap()))
                    .build()
                mapView.getMapboxMap().setCamera(cameraOptions)
                // Moves the gesture focal point to the point's screen pixel, so zoom gestures
                // centre on the followed puck.
                mapView.gestures.focalPoint = mapView.getMapboxMap().pixelForCoordinate(point)
            }
            else -> Unit
        }
    }
}
