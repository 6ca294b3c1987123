/*
 * Shows a searchable country picker. Two remembered states hold the search query and the countries
 * currently listed. A top bar hosts the search field and gains elevation once the list scrolls,
 * and the body lists the countries with a tap callback. Both states are created on first
 * composition. CountrySearchField receives both, while CountryListContent reads the countries
 * state, so the list shows whatever that state holds. countryChip wraps one country and its
 * callback in CountryRowContent, and both functions re-register themselves to rerun with the same
 * arguments.
 */
package app.auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.f2_2
import androidx.compose.material3.k6_2
import androidx.compose.material3.w4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import co.velratix.rider.auth.Country
import theme.Dimens

fun showCountryPicker(
    countries: ps.b_2<Country>,
    onItemClicked: (Country) -> Unit,
    composer: Composer,
    changed: Int,
) {
    var dirty: Int = changed
    val restartComposer: Composer = composer.startRestartGroup(-1668080914)
    // Slot 1 (bits 1 to 3) is countries: 4 if it changed, 2 if not; a slot the caller already
    // filled is kept.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(countries)) 4 else 2) or changed
    }
    val flags: Int =
        if ((changed and 0x70) == 0) dirty or (if (restartComposer.changedInstance(onItemClicked)) 32 else 16) else dirty
    // 0x5b keeps both slots and bit 0; 18 is 2+16, so the body is skipped only when neither
    // argument changed.
    if ((flags and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val listState: g1.k0_2 = g1.n0_2.b(0, 3, restartComposer)
        restartComposer.startReplaceableGroup(1566670710)
        // The top counts as reached only when both values read from the list state are zero.
        val atTop: Boolean = listState.g() == 0 && listState.h() == 0
        restartComposer.endReplaceableGroup()
        // The top bar gets its elevation only once the list is scrolled.
        val elevation = x0.e_2.a(if (atTop) 0f else Dimens.scrolledElevation, null, restartComposer, 0, 14)

        restartComposer.startReplaceableGroup(-492369756)
        // A new state is made only when the slot holds Composer.Empty; every later pass reuses it.
        var queryValue: Any? = restartComposer.rememberedValue()
        if (queryValue === Composer.Empty) {
            queryValue = com.google.android.play.core.appupdate.d_2.v("")
            restartComposer.updateRememberedValue(queryValue)
        }
        restartComposer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val query: MutableState<String> = queryValue as MutableState<String>

        restartComposer.startReplaceableGroup(-492369756)
        // Seeded from the first countries argument. A later call with a different countries value
        // does not re-seed it, because nothing here compares the two.
        var countriesValue: Any? = restartComposer.rememberedValue()
        if (countriesValue === Composer.Empty) {
            countriesValue = com.google.android.play.core.appupdate.d_2.v(countries)
            restartComposer.updateRememberedValue(countriesValue)
        }
        restartComposer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val countriesState: MutableState<ps.b_2<Country>> = countriesValue as MutableState<ps.b_2<Country>>

        val topBar: (Composer, Int) -> Unit = { topBarComposer: Composer, topBarChanged: Int ->
            if ((topBarChanged and 0xb) == 2 && topBarComposer.skipping) {
                topBarComposer.skipToGroupEnd()
            } else {
                val shadowElevation: Float = (elevation.value as u3.e_2).a
                val color: Long = f2_2.c(topBarComposer).v()
                k6_2.a(
                    null, null, color, 0L, 0f, shadowElevation, null,
                    b2.b_2.b(topBarComposer, 1948183023, CountrySearchField(query, countriesState, countries, flags)),
                    topBarComposer, 12582912, 91,
                )
            }
        }

        val content: (PaddingValues, Composer, Int) -> Unit =
            { contentPadding: PaddingValues, contentComposer: Composer, contentChanged: Int ->
                var contentDirty: Int = contentChanged
                if ((contentChanged and 0xe) == 0) {
                    // contentPadding fills slot 1 of the body's flags: 4 when changed, 2 when not.
                    contentDirty = contentDirty or (if (contentComposer.changed(contentPadding)) 4 else 2)
                }
                if ((contentDirty and 0x5b) == 18 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    val listModifier: Modifier = com.google.firebase.perf.util.l_2.N(
                        com.google.firebase.perf.util.l_2.T(androidx.compose.foundation.layout.h_2.f(Modifier))
                    )
                    contentComposer.startReplaceableGroup(511388516)
                    // Plain or, not ||, so both changed calls run on every pass. The list content
                    // is rebuilt when either the countries state object or the click handler
                    // differs.
                    val invalid: Boolean =
                        contentComposer.changed(countriesState) or contentComposer.changed(onItemClicked)
                    var listContent: Any? = contentComposer.rememberedValue()
                    if (invalid || listContent === Composer.Empty) {
                        listContent = CountryListContent(flags, countriesState, onItemClicked)
                        contentComposer.updateRememberedValue(listContent)
                    }
                    contentComposer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    g1.c_2.a(
                        listModifier, listState, contentPadding, false, null, null, null, false,
                        listContent as (g1.i0_2) -> Unit, contentComposer, contentDirty shl 6 and 0x380, 248,
                    )
                }
            }

        w4_2.a(
            null, b2.b_2.b(restartComposer, 839060906, topBar), null, null, null, 0, 0L, 0L, null,
            b2.b_2.b(restartComposer, -1031258753, content), restartComposer, 805306416, 509,
        )
    }
    // When this scope recomposes, the function re-enters with the same arguments and with changed
    // or 1 passed through l_2.e0.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
        showCountryPicker(countries, onItemClicked, scopeComposer, com.google.firebase.perf.util.l_2.e0(changed or 1))
    }
}

/**
 * Bit 1 of defaultFlags replaces the modifier with Modifier. Bits 2 and 4 drop the change checks
 * for country and for the handler.
 */
fun countryChip(
    modifier: Modifier?,
    country: Country,
    onCountrySelected: (Country) -> Unit,
    composer: Composer,
    changed: Int,
    defaultFlags: Int,
) {
    val restartComposer: Composer = composer.startRestartGroup(-1795581697)
    val modifierDefault: Int = defaultFlags and 1
    var dirty: Int
    var chipModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        // Under the skip mask, 6 reads as 2, so a defaulted modifier never blocks skipping; 0x30
        // and 0x180 below reduce the same way to 16 and 128.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaultFlags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(country)) 32 else 16)
    }
    if ((defaultFlags and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onCountrySelected)) 256 else 128)
    }
    // 146 is 2+16+128: the chip is skipped only when all three slots report unchanged and bit 0 is
    // clear.
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // The default is applied only after the skip check, and the restart call re-passes this
        // updated chipModifier.
        if (modifierDefault != 0) {
            chipModifier = Modifier
        }
        k6_2.a(
            null, null, 0L, 0L, 0f, 0f, null,
            b2.b_2.b(restartComposer, -1147215398, CountryRowContent(chipModifier, onCountrySelected, country, dirty)),
            restartComposer, 12582912, 127,
        )
    }
    restartComposer.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
        countryChip(
            chipModifier,
            country,
            onCountrySelected,
            scopeComposer,
            com.google.firebase.perf.util.l_2.e0(changed or 1),
            defaultFlags,
        )
    }
}
