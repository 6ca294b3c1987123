package hb

import app.runtime.t_2
import androidx.compose.material3.h8_2
import text.Strings
import u1.i_2

object ConciergeScreenContent : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3 of changed, and the result is 2 only when bit 1 alone of
        // those is set.
        if (changed and 0xb == 2 && composer.u()) {
            composer.y()
        } else {
            h8_2.b(
                t_2.j(Strings.concierge_title, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0,
                null, null, composer, 0, 0, 131070
            )
        }
    }
}
