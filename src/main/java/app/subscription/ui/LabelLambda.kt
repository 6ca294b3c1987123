// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of an ItemTitle call so it can be replayed with a fresh Composer; they are
 * passed in ItemTitle's order, with the flags first and the label last.
 */
class LabelLambda(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val modifier: Modifier,
    private val label: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * p2 is unused; only the lowest bit of changedFlags is forced on before updateChangedFlags.
     */
    override fun invoke(p1: Composer, p2: Int)
            = ItemTitle(updateChangedFlags(changedFlags or 1), defaultFlags, p1, modifier, label)
}
