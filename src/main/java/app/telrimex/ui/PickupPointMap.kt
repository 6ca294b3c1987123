/*
 * Shows a single marker for a pickup point on a Mapbox map view. The annotation manager is made
 * once for each map view and kept across recompositions. Each time the point changes, an effect
 * clears the old markers and adds one at the new position.
 */
package app.telrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.R
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

/**
 *
 * The function receives the mapView and the pickup point, and it displays the marker on the map
 * position.
 *
 **/
@Composable
fun DisplayPickupPoint(
  mapView: MapView,
  pickUpLocationPoint: Point,
) {
  val annotationManager = remember(mapView) {
    mapView.annotations.createPointAnnotationManager()
  }
  val context = LocalContext.current
  LaunchedEffect(pickUpLocationPoint) {
    // Clearing first keeps just one marker on the map when the point moves.
    annotationManager.deleteAll()
    val drawable = context.resources.getDrawable(R.drawable.tooltip_purple, null)
    val bitmap = drawable!!.toBitmap()
    // The bottom anchor puts the icon's lower edge on the coordinate, so the marker sits above the
    // point.
    annotationManager.create(
      PointAnnotationOptions()
        .withPoint(pickUpLocationPoint)
        .withIconImage(bitmap)
        .withIconAnchor(IconAnchor.BOTTOM),
    )
  }
}
