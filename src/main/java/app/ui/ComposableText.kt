@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Recomposition entry that calls ConfirmationTitle again with the captured text and changed flags.
 */
class ComposableText(
    private val text: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes the captured flags with the low bit set.
        ConfirmationTitle(updateChangedFlags(changedFlags or 1), composer, text)
    }
}
