/*
 * Keeps the arguments of one ModifierBoxContent call, including the color as a raw Long, so the
 * composer can replay that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Recomposition entry that calls ModifierBoxContent again with the captured arguments.
 */
class ModifierBox(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val colorValue: Long,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value; the stored flags get their lowest bit set, while
        // defaultFlags pass through as stored.
        ModifierBoxContent(
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
            colorValue,
            composer,
            modifier
        )
    }
}
