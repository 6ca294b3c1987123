/*
 * Emits one box that has a background and no children, for a list item. The box's modifier starts
 * from a base modifier, is passed to h_2.i with the difference scrollState.d() minus
 * itemState.value.a and 0.0, and then gets the theme's background colour. The box node is then set
 * up from a measure policy, the composer's local map and a composite key hash, and materialized is
 * run on it before the closing calls.
 */
package app.ui.theme

import app.help.RiderTheme

class PaddedItemContent(
    val scrollState: f1.o_2,
    val itemState: u1.t1_2<u3.e_2>
) : (g1.d_2, u1.i_2, Int) -> Unit {
    override fun invoke(
        itemScope: g1.d_2,
        composer: u1.i_2,
        changed: Int
    ) {
        // Skip when the inputs have not changed
        if ((changed and 0x51) == 16 && composer.u()) {
            // This branch runs when changed and 0x51 equals 16 (for example changed = 16 or 48)
            // and composer.u() is true.
            composer.y()
        } else {
            // The first amount is recomputed on every pass, so with d() = 120 and a = 40 it is 80,
            // and it changes whenever either value does.
            val modifier = androidx.compose.foundation.c_2.c(
                androidx.compose.foundation.layout.h_2.i(
                    androidx.compose.foundation.layout.h_2.f(androidx.compose.ui.e_2.a_2.c),
                    scrollState.d() - itemState.value.a,
                    0.0f,
                    2
                ),
                RiderTheme.riderColorsFromLocal(composer).background()
            )
            // Inlined box layout with an empty content block
            composer.e(733328855)
            val measurePolicy = f1.j_2.c(f2.a_2.a_3.a, false, composer)
            composer.e(-1323940314)
            val compositeKeyHash = el.g0_2.f(composer)
            val localMap = composer.A()
            val nodeFactory = z2.e_2.a_2.b_5
            val materialized = x2.w_2.c(modifier)
            // composer.w() has to be a u1.d_2; otherwise el.g0_2.h() runs and a
            // NullPointerException is thrown before any node work starts.
            if (composer.w() !is u1.d_2) {
                el.g0_2.h()
                throw NullPointerException()
            }
            composer.t()
            // When m() is true, s is called with nodeFactory. Otherwise B() is called, and the
            // same m() test below forces the key hash to be written.
            if (composer.m()) {
                composer.s(nodeFactory)
            } else {
                composer.B()
            }
            androidx.compose.foundation.lazy.layout.d_2.e(composer, measurePolicy, z2.e_2.a_2.f_4)
            androidx.compose.foundation.lazy.layout.d_2.e(composer, localMap, z2.e_2.a_2.e_4)
            val setCompositeKeyHash = z2.e_2.a_2.i
            // The hash is written when m() is true or when the value from f() differs from
            // compositeKeyHash, so an unchanged hash on a later pass skips the write.
            if (composer.m() || composer.f() != compositeKeyHash) {
                at.g_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // After materialized runs on a new u1.w2_2, the e(2058660585) call and the H, I, H, H
            // calls close the box with nothing composed inside it.
            materialized.invoke(u1.w2_2(composer), composer, 0)
            composer.e(2058660585)
            composer.H()
            composer.I()
            composer.H()
            composer.H()
        }
    }
}
