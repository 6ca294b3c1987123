/*
 * Shows a NavigateUpButton only when an action is stored and the composer is not skipping; a null
 * action renders nothing.
 */
package app.ui

import kotlin.jvm.functions.Function2 as p_2
import androidx.compose.runtime.Composer as i_2

class OptionalActionContent(
    private val flags: Int,
    private val action: (() -> Unit)?
) : p_2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, changedFlags: Int): Unit {
        // Skip recomposition when nothing changed and the composer allows skipping
        val changed = changedFlags and 11
        if (changed != 2 || !composer.skipping) {
            if (action != null) {
                // The shift and mask pick bits from the stored flags: for example, flags 40 shift
                // to 5 and mask to 4.
                NavigateUpButton(
                    action,
                    composer,
                    flags shr 3 and 14
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
