// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repair2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Captures stepLabel's arguments so the call can be run later as a (Composer, Int) function.
 */
public class TaskLabelLambda(
    public val changedFlags: Int,
    public val defaultFlags: Int,
    public val modifier: Modifier,
    public val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The changed argument goes unused; the captured flags get bit 1 set and pass through
        // updateChangedFlags before stepLabel receives them with the captured defaults, modifier
        // and label.
        stepLabel(updateChangedFlags(changedFlags or 1), defaultFlags, composer, modifier, label)
    }
}
