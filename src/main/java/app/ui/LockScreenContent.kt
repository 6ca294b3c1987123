/*
 * Unless the composer is skipping, hands f2_2.d(composer).l and the content, wrapped in
 * RecomposeLambda through b_2.b, to h8_2.a; otherwise it jumps to the group end.
 */
package app.ui

import androidx.compose.material3.f2_2
import androidx.compose.material3.h8_2
import b2.b_2
import es.p_2
import u1.i_2

class LockScreenContent(
    private val content: p_2<i_2, Int, rr.p_2>
) : p_2<i_2, Int, rr.p_2> {

    override fun invoke(composer: i_2, changedFlags: Int): rr.p_2 {
        // Skip recomposition when nothing changed and the composer allows skipping
        val changed = changedFlags and 11
        // Mask 11 keeps bits 0, 1 and 3: flags 6 give 2 and may skip, while flags 3 give 3 and
        // always render.
        if (changed != 2 || !composer.u()) {
            h8_2.a(
                f2_2.d(composer).l,
                b_2.b(composer, 742630335, RecomposeLambda(content)),
                composer,
                48
            )
        } else {
            composer.y()
        }
        return rr.p_2.a
    }
}
