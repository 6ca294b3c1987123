package app.ui

import es.p_2
import u1.i_2

class OptionalActionContent(
    private val flags: Int,
    private val action: es.a_2<rr.p_2>?
) : p_2<i_2, Int, rr.p_2> {

    override fun invoke(composer: i_2, changedFlags: Int): rr.p_2 {
        // Skip recomposition when nothing changed and the composer allows skipping
        val changed = changedFlags and 11
        if (changed != 2 || !composer.u()) {
            // A null action emits no button, leaving the slot empty.
            if (action != null) {
                // Flags shift right three bits, masked with 14: 16 becomes 2.
                NavigateUpButton(
                    action,
                    composer,
                    flags shr 3 and 14
                )
            }
        } else {
            composer.y()
        }
        return rr.p_2.a
    }
}
