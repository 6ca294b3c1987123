/*
 * Converts the raw drag position into a slider value and snaps the animatable to it without
 * animating.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal suspend fun SliderDragContinuation(
    animatable: Animatable<Float, AnimationVector1D>,
    dragState: MutableFloatState,
    anchorStart: Float,
    anchorEnd: Float,
    valueRange: ClosedFloatingPointRange<Float>
) {

    val rawValue = dragState.floatValue
    val anchorRange = anchorEnd - anchorStart
    // fraction of the drag track covered, mapped onto the value range
    val position = (if (anchorRange == 0f) 0f else (rawValue - anchorStart) / anchorRange).coerceIn(0f, 1f)
    // Linear interpolation between the range ends. With anchors 0..200, a drag of 50 gives
    // position 0.25, which maps to 2.5 on a 0..10 range.
    val mappedValue = ((1f - position) * valueRange.start + position * valueRange.endInclusive)
    animatable.snapTo(mappedValue)

}
