/*
 * Renders one row of the country list. It checks whether the item scope and index changed, and
 * skips the row when nothing did. Otherwise it lays out the country chip and a separator in a
 * column node, which it creates or reuses. The country is taken from the shared collection by
 * index, and the click handler reaches countryChip. The handler's change state comes from the
 * picker's flags.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.SeparatorLine
import co.velratix.rider.auth.Country

class CountryListItems(
    private val countries: ps.b_2<Country>,
    private val onCountryClick: (Country) -> Unit,
    private val flags: Int,
) : (g1.d_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: g1.d_2,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Each argument has a three-bit slot in the change flags: 4 or 32 mean changed, 2 or 16
        // unchanged; a slot the caller already filled is kept.
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x2db masks the three slots plus bit 0; 146 is 2+16+128, so the row is skipped only when
        // item scope, index and the third slot all report unchanged.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val country: Country = countries.get(index)
            val itemFlags: Int = dirty and 0xe
            // Column layout expanded inline: the country row followed by a divider.
            val columnModifier: Modifier = itemScope.b(Modifier, 1f)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy: x2.h0_2 = f1.q_2.a(f1.d_2.c, f2.a_2.a_3.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash: Int = el.g0_2.f(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = z2.e_2.a_2.b_5
            val skippableUpdate: b2.a_2 = x2.w_2.c(columnModifier)
            // An applier of any other type ends in an exception before a node is touched.
            if (composer.applier !is u1.d_2<*>) {
                el.g0_2.h()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.foundation.lazy.layout.d_2.e(composer, measurePolicy, z2.e_2.a_2.f_4)
            androidx.compose.foundation.lazy.layout.d_2.e(composer, localMap, z2.e_2.a_2.e_4)
            val setCompositeKeyHash = z2.e_2.a_2.i
            // The key hash is written on insertion or when it differs from the stored one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                at.g_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.appcompat.widget.x0_2.d(0, skippableUpdate, u1.w2_2(composer), composer, 2058660585)
            countryChip(
                itemScope.b(Modifier, 1f),
                country,
                onCountryClick,
                composer,
                flags shl 3 and 0x380 or (itemFlags and 0x70),
                0,
            )
            SeparatorLine(0, 3, 0L, composer, null)
            j6.u_2.e(composer)
        }
    }
}
