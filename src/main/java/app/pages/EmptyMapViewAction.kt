package app.pages

import com.mapbox.maps.MapView

/**
 * No-op MapView configuration, used as the default configuration of [mapView].
 */
object EmptyMapViewAction : (MapView) -> Unit {
    /**
     * Leaves the MapView unchanged, so createMapView's own defaults stay in effect.
     */
    override fun invoke(mapView: MapView) {
        // Nothing to do here
    }
}
