/*
 * Drag-delta callback that adds each delta to the shared drag state, clamped to the min and max
 * anchors. It then launches a coroutine that maps the position onto the value range and snaps the
 * animatable.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SliderDragHandler(
    private val minValue: Float,
    private val maxValue: Float,
    private val scope: CoroutineScope,
    private val dragState: MutableFloatState,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val valueRange: ClosedFloatingPointRange<Float>
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        dragState.floatValue = (dragState.floatValue + delta).coerceIn(minValue, maxValue)
        // The coroutine reads dragState when it runs, so it uses the latest position, which may
        // not be the one this delta produced.
        scope.launch { SliderDragContinuation(animatable, dragState, minValue, maxValue, valueRange) }
    }
}
