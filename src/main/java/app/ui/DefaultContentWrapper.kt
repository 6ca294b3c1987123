package app.ui

import es.p_2
import u1.i_2

class DefaultContentWrapper(
    private val content: p_2<i_2, Int, rr.p_2>
) : p_2<i_2, Int, rr.p_2> {

    override fun invoke(composer: i_2, changedFlags: Int): rr.p_2 {
        // Skip recomposition when nothing changed and the composer allows skipping
        val changed = changedFlags and 11
        if (changed != 2 || !composer.u()) {
            // Content gets flags 0, not changedFlags, so it receives no change information.
            content.invoke(composer, 0)
        } else {
            composer.y()
        }
        return rr.p_2.a
    }
}
