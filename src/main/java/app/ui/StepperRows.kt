/*
 * Draws a vertical stepper with one row per step. The left column shows the step icon and, between
 * steps, a dashed connector. The right column shows the step's detail content. Each row's height
 * comes from intrinsic measurement, so the connector stretches to the height of the details.
 * Placeholder shimmer applies only to the icon.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.DanceStepperStep
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXS
import com.google.accompanist.placeholder.material.placeholder
import app.help.riderColors
import app.ui.shimmerHighlight
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StepperRows(steps: ImmutableList<DanceStepperStep>) {
    steps.forEachIndexed { index, step ->
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The minimum intrinsic width keeps the column as narrow as the icon. fillMaxHeight
            // lets the column span the row height that IntrinsicSize.Min sets.
            Column(modifier = Modifier.fillMaxHeight().width(IntrinsicSize.Min)) {
                val lineColor = riderColors().divider
                val iconModifier = Modifier.placeholder(
                    visible = step.showPlaceholders,
                    highlight = shimmerHighlight()
                )
                Icon(
                    painter = painterResource(step.stepIconResId),
                    contentDescription = null,
                    modifier = iconModifier.size(28.dp),
                    tint = lineColor
                )
                // The connector and its spacers appear only between steps. With three steps,
                // indices 0 and 1 get a line and index 2 does not.
                if (index < steps.size - 1) {
                    Spacer(modifier = Modifier.height(SpacingXS))
                    val density = LocalDensity.current
                    val dashLength = with(density) { 6.dp.toPx() }
                    // Dashes are 6dp on and 5dp off, converted to pixels at the current density.
                    val intervals = floatArrayOf(dashLength, with(density) { 5.dp.toPx() })
                    val dashEffect = PathEffect.dashPathEffect(intervals, 0f)

                    // Dashed connector from this step's icon down to the next one
                    Canvas(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        // The line is centred in the column's width. It spans the canvas height,
                        // which weight(1f) sets to whatever space is left after the icon and the
                        // two spacers.
                        val x = size.width / 2f
                        drawLine(
                            color = lineColor,
                            start = Offset(x, 0f),
                            end = Offset(x, size.height),
                            strokeWidth = 2f,
                            pathEffect = dashEffect
                        )
                    }
                    Spacer(modifier = Modifier.height(SpacingXS))
                }
            }
            Spacer(modifier = Modifier.width(SpacingM))
            Column(modifier = Modifier.weight(1f)) {
                step.stepDetails()
                // Adds bottom spacing below every step's details except the last, so the gap the
                // connector fills is this wide.
                if (index < steps.size - 1) {
                    Spacer(modifier = Modifier.height(SpacingS))
                }
            }
        }
    }
}
