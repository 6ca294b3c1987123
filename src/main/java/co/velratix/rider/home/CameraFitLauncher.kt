/*
 * A zero-argument callback that launches a coroutine to fly the map camera so it frames the last
 * user position and the bike position.
 */
package co.velratix.rider.home

import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState
import com.mapbox.geojson.Polygon
import com.mapbox.maps.plugin.animation.camera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.map.BikeMapController
import app.map.PuckLocation

internal class CameraFitLauncher(
  private val scope: CoroutineScope,
  private val mapController: BikeMapController,
  private val viewModel: BikeHomeViewModel,
  private val connectionState: BikeConnectionState,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      val userPosition = viewModel.lastUserPosition()
      val points = listOf(userPosition, connectionState.getBikePosition())
      // Only PuckLocation.Available entries give coordinates, so there are zero, one or two
      // points; with none, the camera is not moved.
      val points1 = points.mapNotNull { (it as? PuckLocation.Available)?.latLng }
      if (points1.isNotEmpty()) {
        // Fit the camera around the known user and bike positions
        val polygon = Polygon.fromLngLats(listOf(points1))
        mapController.getMapView().camera.flyTo(
          mapController.getMapView().getMapboxMap().cameraForGeometry(
            polygon,
            mapController.computeEdgeInsets(mapController.mode!!, mapController.getMapView().getMapboxMap())
          )
        )
      }
    }
  }
}
