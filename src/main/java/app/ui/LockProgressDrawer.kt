/*
 * Draws a horizontal progress track through the vertical centre of the canvas, inset by startX on
 * both sides. The part from the left inset up to fraction of the way across is drawn in endColor
 * and the rest in startColor, both with round caps.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class LockProgressDrawer(
    val startX: Float,
    val fraction: Float,
    val startColor: Color,
    val strokeWidth: Float,
    val endColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val centerY = drawScope.center.y
        val lockStart = Offset(startX, centerY)
        val lockEnd = Offset(drawScope.size.width - startX, drawScope.center.y)

        // current moving point in px
        val startXUnpacked = lockStart.x
        val endXUnpacked = lockEnd.x
        // This is linear interpolation between the insets. For example, width 200, startX 20 and
        // fraction 0.25 put the end at 180 and give currentX = 20 + 160 × 0.25 = 60. At fraction 0
        // the travelled segment has zero length and is skipped.
        val currentX = startXUnpacked + (endXUnpacked - startXUnpacked) * fraction
        val currentEnd = Offset(currentX, drawScope.center.y)

        // Draw remaining part
        drawScope.drawLine(
            color = startColor,
            start = currentEnd,
            end = lockEnd,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )

        // Draw travelled portion
        if (lockStart != currentEnd) {
            drawScope.drawLine(
                color = endColor,
                start = lockStart,
                end = currentEnd,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
        }
    }
}
