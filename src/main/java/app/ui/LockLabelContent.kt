/*
 * Stores the arguments of one LockLabel call and replays them when Compose invokes it with a
 * Composer, ignoring the incoming changed value. Only flags, with bit 0 set, pass through
 * updateChangedFlags, which the file-level suppressions make callable. The changedBits value is
 * forwarded untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes LockLabel with the captured arguments
class LockLabelContent(
    val flags: Int,
    val changedBits: Int,
    val color: Color,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val text: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        LockLabel(
            updateChangedFlags(flags or 1),
            changedBits,
            color,
            composer,
            modifier,
            textStyle,
            text,
        )
    }
}
