/*
 * Clears every marker from the annotation manager, then adds one at the given point, drawn with
 * scrollState's tooltip icon converted to a bitmap.
 */
package app.onboarding

import android.content.Context
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import androidx.core.graphics.drawable.toBitmap

fun AddMarkerEffect(
    markerManager: PointAnnotationManager,
    scrollState: ScannerProviderInterface,
    context: Context,
    point: Point?,
) {
    markerManager.deleteAll()
    val bitmap = scrollState.tooltipIcon(context).toBitmap()
    // A null point throws here, after deleteAll has already removed the old markers.
    val pointAnnotationOptions: PointAnnotationOptions = PointAnnotationOptions()
        .withPoint(point!!)
        .withIconImage(bitmap)
        .withIconAnchor(IconAnchor.BOTTOM)
    markerManager.create(pointAnnotationOptions)
}
