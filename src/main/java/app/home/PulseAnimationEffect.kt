/*
 * Starts the ripple pulse around a point when the effect enters composition and returns the
 * disposable that undoes it.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.map.annotation.RippleController
import com.mapbox.geojson.Point

internal class PulseAnimationEffect(private val overlay: RippleController, private val point: Point) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        overlay.currentPoint = point

        val anims = overlay.animators
        // Animators are added only when the list is empty, so re-entry while animators exist just
        // updates currentPoint. The two rings use delays 0 and 250, sizes 100f and 70f, and values
        // 50 and 30.
        if (anims.isEmpty()) {
            anims.add(overlay.animateCircle(point, 0, 100f, 50))
            anims.add(overlay.animateCircle(point, 250, 70f, 30))
        }

        return PulseAnimationDisposable(overlay)
    }
}
