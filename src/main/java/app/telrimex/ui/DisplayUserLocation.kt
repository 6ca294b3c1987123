/*
 * Shows the user's position on a Mapbox map and frames the camera around a trip. On each
 * composition it asks for location permission when it is missing, installs a heading-aware puck
 * and, through one launched effect, registers a consumer that passes each new location to the
 * caller. A second effect fits the camera to the pickup point alone, or to pickup plus destination
 * once one exists, with a fixed margin on every side.
 */
package app.telrimex.ui

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import resources.R

@Composable
fun DisplayUserLocation(
  mapView: MapView,
  pickUpLocationPoint: Point,
  hasLocationPermission: Boolean,
  onUserLocationUpdated: (Point) -> Unit,
  destinationPoint: Point?
) {
  RequestLocationPermissions(hasLocationPermission)
  setupLocationPuck(mapView)
  SubscribeToLocationUpdates(onUserLocationUpdated, mapView)

  val density = LocalDensity.current
  val overviewCameraPadding = remember {
    // Converts 100 dp to pixels once and uses that value for all four insets; at density 2.0 that
    // is 200 px per side.
    with(density) { 100.dp.toPx() }.toDouble().let { EdgeInsets(it, it, it, it) }
  }
  // Set camera overview when destination is set
  LaunchedEffect(destinationPoint != null) {
    val points = destinationPoint?.let { listOf(pickUpLocationPoint, destinationPoint) } ?: listOf(pickUpLocationPoint)
    mapView.getMapboxMap().setCamera(
      mapView.getMapboxMap().cameraForCoordinates(
        points,
        overviewCameraPadding
      )
    )
  }
}

@Composable
fun setupLocationPuck(mapView: MapView) {
  val context = LocalContext.current
  // Runs directly in composition rather than in an effect, so the puck drawables are assigned
  // again on every recomposition.
  mapView
    .location2
    .locationPuck =
      LocationPuck2D(
        context.resources.getDrawable(R.drawable.ic_map_hero, null),
        context.resources.getDrawable(R.drawable.ic_map_hero_bearing_dark_mode_compatible, null)
      )
  mapView.location2.updateSettings2(HeadingPuckSettings)
  mapView.location2.enabled = true
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocationPermissions(hasLocationPermission: Boolean) {
  if (!hasLocationPermission) {
    val locationPermissionsState =
      rememberMultiplePermissionsState(
        permissions =
          listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
          ),
        onPermissionsResult = PermissionResultsCallback
      )
    // The Unit key launches the system permission dialog once while this branch stays in
    // composition.
    LaunchedEffect(Unit) { locationPermissionsState.launchMultiplePermissionRequest() }
  }
}

@Composable
fun SubscribeToLocationUpdates(
  onUserLocationUpdated: (Point) -> Unit,
  mapView: MapView
) {
  LaunchedEffect(Unit) {
    val locationUpdateForwarder = LocationUpdateForwarder(onUserLocationUpdated)
    mapView.location.apply {
      // If no location provider is present, the safe call skips registration and no updates
      // arrive.
      getLocationProvider()?.registerLocationConsumer(locationUpdateForwarder)
    }
  }
}

fun MapView.centerCameraOnPoint(point: Point) {
  val cameraManager = this.camera
  cameraManager.apply {
    val cameraOptions by lazy {
      CameraOptions.Builder().center(Point.fromLngLat(point.longitude(), point.latitude())).zoom(15.0)
    }
    flyTo(cameraOptions.build())
  }
}
