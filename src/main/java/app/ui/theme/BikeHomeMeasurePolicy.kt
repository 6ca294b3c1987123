/*
 * Measures and places the inline constraint layout for the bike home card through the constraint
 * Measurer. During measurement it reads two shared states, one Unit and one Boolean, so a write to
 * either one runs measurement again. BikeHomeCardLambda writes a Unit state on each composition,
 * and ToggleFlagAction flips a Boolean state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class BikeHomeMeasurePolicy(
    private val widthState: MutableState<Unit>,
    private val constraintSet: Measurer,
    private val layoutParams: ConstraintSetForInlineDsl,
    private val heightState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that content changes trigger a new measure pass
        widthState.value
        // Solves the constraints for the children and returns the resulting size; the solved
        // positions stay in the measurer for the placement step below.
        val size = constraintSet.performMeasure(constraints, layoutDirection, layoutParams, measurables)
        // Read so that remeasure requests trigger a new measure pass
        heightState.value
        return layout(size.width, size.height) {
            // Placement uses the positions computed by performMeasure above, so it must run after
            // that call.
            with(constraintSet) { performLayout(measurables) }
        }
    }
}
