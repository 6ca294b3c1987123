/*
 * Turns the owning controller's map camera to each new bearing of the location indicator.
 * BikeMapController registers it only in InRide mode.
 */
package app.map

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener

class BearingListener(
    private val owner: BikeMapController,
) : OnIndicatorBearingChangedListener {

    override fun onIndicatorBearingChanged(bearing: Double) {
        with(owner) {
            val cameraOptions = CameraOptions.Builder()
                .bearing(bearing)
                .build()
            // Only the bearing is set on these options, so center, zoom and padding keep the
            // values the position listener last set.
            mapView.getMapboxMap().setCamera(cameraOptions)
        }
    }
}
