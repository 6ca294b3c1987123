/*
 * Supplies the restart block for the bike-marker composable, calling renderBikeMarker again with
 * the captured manager, ripple overlay and point. The file-level suppression lets it reach
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.runtime.Composer
import app.map.annotation.RippleController
import co.velratix.rider.home.renderBikeMarker
import androidx.compose.runtime.updateChangedFlags
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

internal class AnnotationComposable(private val manager: PointAnnotationManager, private val overlay: RippleController, private val point: Point, private val changedFlags: Int) : (Composer, Int) -> Unit {
    // Restarts the marker composable with the caller's updated change flags.
    override fun invoke(composer: Composer, changed: Int) {

        // The incoming changed argument is ignored. The flags captured at construction are reused,
        // with bit 1 forced on before updateChangedFlags rewrites them.
        renderBikeMarker(manager, overlay, point, composer, updateChangedFlags(changedFlags or 1))
    }
}
