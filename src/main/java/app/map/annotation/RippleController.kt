package app.map.annotation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotation
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager

/**
 * Runs repeating ripple circles on one annotation manager. Each circle has one animator and at
 * most one annotation, which are linked through annotationsByAnimator.
 */
class RippleController(
    val annotationManager: CircleAnnotationManager,
    val circleColor: Int
) {
    val durationMs = 2500L
    val animators: ArrayList<ValueAnimator> = ArrayList()
    val annotationsByAnimator = HashMap<ValueAnimator, CircleAnnotation>()
    /**
     * Read when each ripple ends, to place the next one. While it is null, the ripples stop after
     * the current circle finishes.
     */
    var currentPoint: Point? = null

    /**
     * @param point center of the circle
     * @param msDelay circle animation delay
     * @param maxRadius how far (in pixels) will the animation reach
     * @param maxAlpha circle alpha value (transparency). The value is in the range 0-255
     * */
    fun animateCircle(
        point: Point,
        msDelay: Long,
        maxRadius: Float,
        maxAlpha: Int
    ): ValueAnimator {
        // Radius grows from 0 to maxRadius over durationMs, starting after msDelay.
        val radiusAnimator = ValueAnimator.ofFloat(0f, maxRadius)
        radiusAnimator.duration = durationMs
        radiusAnimator.startDelay = msDelay

        // Define an action to execute once the animation is finished
        radiusAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The annotation is deleted before its map entry is dropped. Removing the entry
                // first would leave the circle on the map with nothing referring to it.
                annotationsByAnimator[radiusAnimator]?.also { annotationManager.delete(it) }
                annotationsByAnimator.remove(radiusAnimator)
                animators.remove(radiusAnimator)
                // Start a new circle at the current point after a fixed delay
                currentPoint?.also {
                    animators.add(
                        animateCircle(
                            it,
                            1200L,
                            maxRadius, maxAlpha
                        )
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        radiusAnimator.addUpdateListener(
            RadiusAnimationUpdater(
                maxRadius = maxRadius,
                owner = this,
                maxAlpha = maxAlpha,
                radiusAnimator = radiusAnimator,
                currentPoint = point
            )
        )
        radiusAnimator.start()
        return radiusAnimator
    }
}
