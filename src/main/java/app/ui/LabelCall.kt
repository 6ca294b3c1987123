package app.ui

import runtime.ComposeContext

class LabelCall(val text: String, val flags: Int) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        // Bit 0 of flags is set, then passed through l_2.e0 into DialogText.
        DialogText(com.google.firebase.perf.util.l_2.e0(flags or 1), composer, text)
        return Unit
    }
}
