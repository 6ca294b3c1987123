/*
 * Maps where target sits inside range onto a value between startValue and endValue, and writes it
 * into the shared float state each time it is invoked. A target below the range gives startValue,
 * and one above it gives endValue.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs

class AnimatableUpdater(
    private val range: ClosedFloatingPointRange<Float>,
    private val target: Float,
    private val startValue: Float,
    private val endValue: Float,
    private val floatState: MutableFloatState
) : () -> Unit {
    override operator fun invoke() {
        // The state is only written when it moves by more than a thousandth of the range
        val granularity: Float = (range.endInclusive - range.start) / 1000
        val availableRange : Float = range.endInclusive - range.start
        // A zero-width range has no position to measure, so the degree falls back to 0 and the
        // result is startValue.
        val degree: Float = if(availableRange != 0F) ((target - range.start) / availableRange) else 0F
        val morphDegree : Float = degree.coerceIn(0F, 1F)
        val startFraction : Float = (1 - morphDegree)
        val endFraction : Float = morphDegree
        // This local shadows the target property. For example, range 0..10 with target 5,
        // startValue 2 and endValue 6 gives 0.5 × 2 + 0.5 × 6 = 4.
        val target = startFraction * startValue + endFraction * endValue
        if(abs(target - floatState.floatValue) > granularity)
            floatState.floatValue = target
    }
}
