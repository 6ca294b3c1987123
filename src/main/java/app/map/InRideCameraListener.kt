/*
 * On each position update from the location indicator, moves the camera center to that point at
 * zoom 16.5, with the InRide padding from the controller. Only kind 0 does anything, and in that
 * case the owner is cast to BikeMapController, which throws if it is any other type.
 */
package app.map

import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.gestures.gestures

import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener

class InRideCameraListener(
    private val kind: Int,
    private val owner: Any,
) : OnIndicatorPositionChangedListener {

    override fun onIndicatorPositionChanged(point: Point) {
        when (kind) {
            0 -> with(owner as BikeMapController) {
                val cameraOptions = CameraOptions.Builder()
                    .center(point)
                    .zoom(16.5)
                    .padding(computeEdgeInsets(HomeMode.InRide, mapView.getMapboxMap()))
                    .build()
                mapView.getMapboxMap().setCamera(cameraOptions)
                // Moves the gesture focal point to the point's screen pixel, so zoom gestures
                // anchor on the indicator rather than on the view center.
                mapView.gestures.focalPoint = mapView.getMapboxMap().pixelForCoordinate(point)
            }
            else -> Unit
        }
    }
}
