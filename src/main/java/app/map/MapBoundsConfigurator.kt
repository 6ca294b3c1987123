/*
 * Limits a map's camera to zoom levels 3 through 18. BikeMapController passes it to createMapView.
 */
package app.map

import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.MapView

object MapBoundsConfigurator : (MapView) -> Unit {

    override fun invoke(mapView: MapView) {
        with(mapView.getMapboxMap()) {
            setBounds(
                CameraBoundsOptions.Builder()
                    .minZoom(3.0)
                    .maxZoom(18.0)
                    .build(),
            )
        }
    }
}
