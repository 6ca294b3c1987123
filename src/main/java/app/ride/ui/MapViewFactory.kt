/*
 * Ignores the Context and always returns the one MapView it was built with.
 */
package app.ride.ui

import android.content.Context
import com.mapbox.maps.MapView

class MapViewFactory(private val mapView: MapView) : (Context) -> MapView {

    override fun invoke(context: Context): MapView = mapView
}
