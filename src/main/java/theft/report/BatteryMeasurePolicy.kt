/*
 * Measures and places children by passing the constraints, layout direction, chain state and
 * measurables to a LayoutCalculator, then uses the calculator's width and height as the layout
 * size.
 */
package theft.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import app.layout.ChainState
import app.layout.LayoutCalculator

class BatteryMeasurePolicy(
    private val forceLightTheme: MutableState<Boolean>,
    private val logger: LayoutCalculator,
    private val chainState: ChainState,
    private val forceLightThemeOnNewScreen: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading this state here, and the other one below, registers the measure pass as a
        // reader, so a change to either Boolean state triggers a new measure.
        forceLightTheme.value

        with(logger) {
            val calculateLayoutResponse = calculate(constraints, layoutDirection, chainState, measurables)
            forceLightThemeOnNewScreen.value
            val size = calculateLayoutResponse.height

            return layout(calculateLayoutResponse.width, size, emptyMap()) {
                place(measurables)
            }
        }
    }
}
