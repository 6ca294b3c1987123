package app.ui

import lists.FixedList
import runtime.ComposeContext

class TextContentCall(val items: FixedList<String>, val flags: Int) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        // Bit 0 of flags is set before they pass through l_2.e0 into BulletList.
        val updatedFlags = com.google.firebase.perf.util.l_2.e0(flags or 1)
        BulletList(items, composer, updatedFlags)
        return Unit
    }
}
