/*
 * Calls DialogText again with the captured text, passing the stored flags with their lowest bit
 * set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer as ComposeContext

class LabelCall(val text: String, val flags: Int) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        DialogText(updateChangedFlags(flags or 1), composer, text)
        return Unit
    }
}
