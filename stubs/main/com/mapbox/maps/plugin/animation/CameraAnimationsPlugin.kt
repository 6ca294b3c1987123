// Stand-in for the Mapbox Maps SDK v10 camera plugin (not served): a camera move takes effect at
// once, and the animator listener that the caller gives hears its start and end.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

fun interface Cancelable {
    fun cancel()
}

class MapAnimationOptions private constructor(val duration: Long?, val animatorListener: Animator.AnimatorListener?) {
    class Builder {
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun animatorListener(listener: Animator.AnimatorListener) = apply { animatorListener = listener }
        fun build() = MapAnimationOptions(duration, animatorListener)
    }
}

class CameraAnimationsPlugin internal constructor(private val mapView: MapView) {
    fun flyTo(options: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable = move(options, animationOptions)

    fun easeTo(options: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable = move(options, animationOptions)

    /**
     * The duration is ignored and the listener's start and end run before this returns, unlike the
     * SDK's timed animation; the returned cancel does nothing.
     */
    private fun move(options: CameraOptions, animationOptions: MapAnimationOptions?): Cancelable {
        val animator = ValueAnimator()
        animationOptions?.animatorListener?.onAnimationStart(animator)
        mapView.getMapboxMap().setCamera(options)
        animationOptions?.animatorListener?.onAnimationEnd(animator)
        return Cancelable {}
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = plugin("camera") { CameraAnimationsPlugin(this) }
