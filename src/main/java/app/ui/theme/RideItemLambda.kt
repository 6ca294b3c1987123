/*
 * Draws one ride row when it is not skipped. The row is a box whose modifier starts as a base
 * modifier, is passed through f_2.g with RiderTheme.horizontalPadding and verticalPadding, and is
 * then passed to i6_2.b with the stored itemScope. Inside the box, k6_2.a is called with
 * RiderTheme.cardShape, a value built from 1 and the theme's border colour, and
 * FragmentContentLambda for the same RideFragment as its content. The box setup matches the one in
 * PaddedItemContent, except that one combined call replaces the materialize and e steps there.
 */
package app.ui.theme

import co.velratix.rider.fragment.RideFragment
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i6_2
import app.help.RiderTheme

class RideItemLambda(
    val itemScope: g1.d_2,
    val rideFragment: RideFragment
) : (u1.i_2, Int) -> Unit {

    override fun invoke(composer: u1.i_2, changed: Int) {
        // Skip when the inputs have not changed
        if ((changed and 0xb) == 2 && composer.u()) {
            // This branch runs when changed and 0xb equals 2 (for example changed = 2 or 6) and
            // composer.u() is true.
            composer.y()
        } else {
            val modifier = androidx.compose.foundation.layout.h_2.f(androidx.compose.ui.e_2.a_2.c)
            val verticalPadding = RiderTheme.verticalPadding
            val paddedModifier = androidx.compose.foundation.layout.f_2.g(
                modifier,
                RiderTheme.horizontalPadding,
                verticalPadding
            )
            // The result of i6_2.b, built from itemScope and the padded modifier, is the modifier
            // that the box node is materialized from.
            val itemModifier = i6_2.b(itemScope, paddedModifier)
            // Inlined box layout holding the ride card
            composer.e(733328855)
            val measurePolicy = f1.j_2.c(f2.a_2.a_3.a, false, composer)
            composer.e(-1323940314)
            val compositeKeyHash = el.g0_2.f(composer)
            val localMap = composer.A()
            val nodeFactory = z2.e_2.a_2.b_5
            val materialized = x2.w_2.c(itemModifier)
            // composer.w() has to be a u1.d_2; otherwise el.g0_2.h() runs and a
            // NullPointerException is thrown.
            if (composer.w() !is u1.d_2) {
                el.g0_2.h()
                throw NullPointerException()
            }
            composer.t()
            if (composer.m()) {
                composer.s(nodeFactory)
            } else {
                composer.B()
            }
            androidx.compose.foundation.lazy.layout.d_2.e(composer, measurePolicy, z2.e_2.a_2.f_4)
            androidx.compose.foundation.lazy.layout.d_2.e(composer, localMap, z2.e_2.a_2.e_4)
            val setCompositeKeyHash = z2.e_2.a_2.i
            if (composer.m() || composer.f() != compositeKeyHash) {
                at.g_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // This single call runs materialized on a new u1.w2_2 and also carries the constant
            // 2058660585, which PaddedItemContent passes to a separate e call.
            androidx.appcompat.widget.x0_2.d(0, materialized, u1.w2_2(composer), composer, 2058660585)
            // The card's content is FragmentContentLambda wrapped by b2.b_2.b under a fixed key,
            // so the ride summary is drawn inside the card.
            androidx.compose.material3.k6_2.a(
                null,
                RiderTheme.cardShape,
                0L,
                0L,
                0.0f,
                0.0f,
                qk.a_2.a(1, RiderTheme.riderColorsFromLocal(composer).border),
                b2.b_2.b(composer, -1322075935, FragmentContentLambda(rideFragment)),
                composer,
                12582912,
                61
            )
            j6.u_2.e(composer)
        }

    }
}
