/*
 * A (Context) -> MapView factory that ignores the given context and returns the map view from the
 * controller.
 */
package co.velratix.rider.home

import android.content.Context
import com.mapbox.maps.MapView
import app.map.BikeMapController

internal class MapViewProvider(private val mapController: BikeMapController) : (Context) -> MapView {
  override fun invoke(context: Context): MapView = mapController.getMapView()
}
