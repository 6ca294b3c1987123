/*
 * Adds the skew to the paint's horizontal skew for both drawing and measuring, so it stacks on any
 * skew already set.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class SkewSpan(
    val skew: Float,
) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSkewX += skew
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSkewX += skew
    }
}
