/*
 * Tears down the ripple overlay when its effect leaves composition: it stops every animator,
 * deletes each annotation they drew, then empties the shared collections.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import app.map.annotation.RippleController

internal class PulseAnimationDisposable(private val overlay: RippleController) : DisposableEffectResult {
    override fun dispose() {
        val anims = overlay.animators
        anims.forEach {
            // Listeners are removed before cancel so none of them reacts to it.
            it.removeAllListeners()
            it.cancel()
        }

        val annotationsByAnimator = overlay.annotationsByAnimator
        annotationsByAnimator.values.forEach { annotation ->
            overlay.annotationManager.delete(annotation)
        }

        annotationsByAnimator.clear()
        overlay.currentPoint = null
        anims.clear()
    }
}
