package co.velratix.rider.home

import androidx.compose.runtime.Composer
import app.map.annotation.RippleController
import app.ui.runComposable
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

/** renderBikeMarker (BikeHome.kt) in the call form of its restart lambda (app/home/AnnotationComposable), run in composer. */
fun renderBikeMarker(
    pointAnnotationManager: PointAnnotationManager,
    rippleController: RippleController,
    point: Point,
    composer: Composer,
    changed: Int,
) = runComposable(composer, changed) { renderBikeMarker(pointAnnotationManager, rippleController, point) }
