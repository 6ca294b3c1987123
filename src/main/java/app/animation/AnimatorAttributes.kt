/*
 * Gathers constant tables and small helpers in a companion object. These are Android attribute-id
 * arrays for animator and interpolator resources, color reference values, bit-packing of two
 * floats into one long, and builders that pair a slide with a fade for enter and exit transitions.
 * The class declines every authentication challenge and supplies one value read through zza. No
 * member declares a var field, so the helpers may be called in any order.
 */
package app.animation

import app.animspec.Easings
import app.animspec.TweenFactory
import app.colorspace.Chromaticity
import app.help.EnterSlideOffset
import app.help.EnterSlideOffsetReversed
import app.help.ExitSlideOffset
import app.help.ExitSlideOffsetReversed
import app.http.AuthHandler
import app.http.HttpRequest
import app.http.HttpResponse
import app.http.RouteInfo
import app.measurement.ValueSupplier
import app.transition.EnterAnim
import app.transition.ExitAnim
import app.transition.TransitionFactory
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2

/**
 * Neither override reads or writes fields, so one object can serve every caller.
 */
class AnimatorAttributes : ValueSupplier, AuthHandler {

    /** Never retries with credentials. */
    override fun authenticate(route: RouteInfo?, response: HttpResponse): HttpRequest? = null

    /**
     * The cast to qb_2 throws ClassCastException if the returned object has another type, and the
     * result is boxed because the interface returns Any.
     */
    override fun zza(): Any = (rb_2.b.zza() as qb_2).L().toInt()

    companion object {
        @JvmField
        val STYLEABLE_ANIMATED_VECTOR_DRAWABLE = intArrayOf(android.R.attr.drawable)

        @JvmField
        val STYLEABLE_ANIMATED_VECTOR_DRAWABLE_TARGET = intArrayOf(android.R.attr.name, android.R.attr.animation)

        // Each array's order fixes the index of its attributes in a TypedArray read with it, so
        // reordering entries shifts every index a reader relies on.
        @JvmField
        val STYLEABLE_ANIMATOR = intArrayOf(
            android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
            android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType
        )

        @JvmField
        val STYLEABLE_ANIMATOR_SET = intArrayOf(android.R.attr.ordering)

        // valueFrom, valueTo and valueType sit at indices 0 to 2 here but 5 to 7 in
        // STYLEABLE_ANIMATOR, so their indices differ between the two arrays.
        @JvmField
        val STYLEABLE_PROPERTY_VALUES_HOLDER = intArrayOf(
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
            android.R.attr.propertyName
        )

        @JvmField
        val STYLEABLE_KEYFRAME = intArrayOf(
            android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
            android.R.attr.fraction
        )

        @JvmField
        val STYLEABLE_PROPERTY_ANIMATOR = intArrayOf(
            android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
            android.R.attr.propertyYName
        )

        @JvmField
        val STYLEABLE_ANTICIPATE_OVERSHOOT_INTERPOLATOR = intArrayOf(android.R.attr.tension, android.R.attr.extraTension)

        @JvmField
        val STYLEABLE_ACCELERATE_INTERPOLATOR = intArrayOf(android.R.attr.factor)

        // Holds the same content as STYLEABLE_ACCELERATE_INTERPOLATOR but is a separate array, so
        // changing one leaves the other untouched.
        @JvmField
        val STYLEABLE_DECELERATE_INTERPOLATOR = intArrayOf(android.R.attr.factor)

        @JvmField
        val STYLEABLE_CYCLE_INTERPOLATOR = intArrayOf(android.R.attr.cycles)

        @JvmField
        val STYLEABLE_OVERSHOOT_INTERPOLATOR = intArrayOf(android.R.attr.tension)

        @JvmField
        val STYLEABLE_PATH_INTERPOLATOR = intArrayOf(
            android.R.attr.controlX1, android.R.attr.controlY1, android.R.attr.controlX2,
            android.R.attr.controlY2, android.R.attr.pathData
        )

        @JvmField
        val ILLUMINANT_C = Chromaticity(0.31006f, 0.31616f)

        @JvmField
        val ILLUMINANT_D50 = Chromaticity(0.34567f, 0.3585f)

        @JvmField
        val ILLUMINANT_D60 = Chromaticity(0.32168f, 0.33767f)

        @JvmField
        val ILLUMINANT_D65 = Chromaticity(0.31271f, 0.32902f)

        // Y is scaled to 1.0, so X and Z are relative to the luminance of this white.
        @JvmField
        val ILLUMINANT_D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        @JvmField
        val instance = AnimatorAttributes()

        /** Packs two floats into one long, the first in the upper 32 bits. */
        @JvmStatic
        fun packDimensions(width: Float, height: Float): Long {
            // The upper half needs no mask, because shifting left by 32 drops the sign-extended
            // bits.
            val widthBits = width.toBits().toLong()
            // The mask stops sign extension: -1.0f has bits 0xBF800000, which as a Long fills the
            // upper half with ones and would wipe out the width. With the mask, packDimensions(1f,
            // 2f) gives 0x3F80000040000000.
            return (height.toBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        /** Packs two floats into one long, the first in the upper 32 bits. */
        @JvmStatic
        fun packCoordinates(x: Float, y: Float): Long {
            // Uses the same layout as packDimensions, so a value packed by either unpacks the same
            // way.
            val xBits = x.toBits().toLong()
            return (y.toBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        // Differs from enterTransitionReversed only in the offset object, and builds new objects
        // on each call.
        @JvmStatic
        fun enterTransition(): EnterAnim =
            TransitionFactory.slideIn(TweenFactory.tween(0, 0, null, 7), EnterSlideOffset.instance)
                .plus(TransitionFactory.fadeIn(TweenFactory.tween(0, 0, Easings.fadeEasing, 3), 0.0f, 2))

        @JvmStatic
        fun enterTransitionReversed(): EnterAnim =
            TransitionFactory.slideIn(TweenFactory.tween(0, 0, null, 7), EnterSlideOffsetReversed.instance)
                .plus(TransitionFactory.fadeIn(TweenFactory.tween(0, 0, Easings.fadeEasing, 3), 0.0f, 2))

        // Unlike the enter builders, the fade here passes null instead of a tween using
        // Easings.fadeEasing.
        @JvmStatic
        fun exitTransition(): ExitAnim =
            TransitionFactory.slideOut(TweenFactory.tween(0, 0, null, 7), ExitSlideOffset.instance)
                .plus(TransitionFactory.fadeOut(null, 3))

        // Mirrors exitTransition, with ExitSlideOffsetReversed as the only change.
        @JvmStatic
        fun exitTransitionReversed(): ExitAnim =
            TransitionFactory.slideOut(TweenFactory.tween(0, 0, null, 7), ExitSlideOffsetReversed.instance)
                .plus(TransitionFactory.fadeOut(null, 3))
    }
}
