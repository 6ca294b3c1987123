/*
 * Puts a shadow layer with the given radius, offsets and color on the paint when drawing;
 * measuring is left unchanged.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(
    val dx: Float,
    val dy: Float,
    val radius: Float,
    val color: Int,
) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(radius, dx, dy, color)
    }
}
