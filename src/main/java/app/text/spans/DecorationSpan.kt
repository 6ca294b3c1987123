/*
 * Sets the paint's underline and strike-through flags from the two values, and clears each flag
 * when its value is false.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

class DecorationSpan(
    val underline: Boolean,
    val strikeThrough: Boolean,
) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
        textPaint.isStrikeThruText = strikeThrough
    }
}
