/*
 * Draws one ripple circle on each animation frame. It reads the animated radius and fades the
 * alpha as the circle grows. It then updates the circle stored in the owner's map under this
 * animator, or creates that circle on the first frame.
 */
package app.map.annotation

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.ColorUtils
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import kotlin.math.roundToInt

class RadiusAnimationUpdater(
    private val maxRadius: Float,
    private val owner: RippleController,
    private val maxAlpha: Int,
    private val radiusAnimator: ValueAnimator,
    private val currentPoint: Point
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val radius = (animation.animatedValue as Float).toDouble()
        val valueFraction = radius.toFloat() / maxRadius
        // Fraction 0 gives full maxAlpha, and fraction 1 gives 0. At half the radius, the
        // interpolator gets 0.5 and returns 1-(1-0.5)^2 = 0.75, so alpha is 0.75*maxAlpha.
        val interpolatedValue = DecelerateInterpolator().getInterpolation(1 - valueFraction)
        val alpha = (maxAlpha * interpolatedValue).roundToInt()
        val modifiedCircleFillRGB = ColorUtils.setAlphaComponent(owner.circleColor, alpha)
        val circle = owner.annotationsByAnimator[radiusAnimator]
        val annotationManager = owner.annotationManager

        if (circle != null) {
            circle.let { pc ->
                pc.circleRadius = radius
                pc.circleColorInt = modifiedCircleFillRGB
                annotationManager.update(pc)
            }
        } else {
            // The first frame has no stored circle yet. Creating one and storing it lets later
            // frames update it, and lets the owner delete it when the animation ends.
            owner.annotationsByAnimator[radiusAnimator] = annotationManager.create(
                CircleAnnotationOptions()
                    .withPoint(currentPoint)
                    .withCircleRadius(radius)
                    .withCircleColor(modifiedCircleFillRGB)
            )
        }
    }
}
