/*
 * Calls BulletList again with the captured immutable item list. Before the call, the stored flags
 * get their lowest bit set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import kotlinx.collections.immutable.ImmutableList as FixedList
import androidx.compose.runtime.Composer as ComposeContext

class TextContentCall(val items: FixedList<String>, val flags: Int) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        val updatedFlags = updateChangedFlags(flags or 1)
        BulletList(items, composer, updatedFlags)
        return Unit
    }
}
