// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Holds the text, enabled state and modifier of a ColoredLabel call, together with its flags, so
 * the call can be replayed with a fresh Composer.
 */
class TextContentLambda(
    private val text: String,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; or 1 forces bit 0 of changedFlags (0 becomes 1) before updateChangedFlags,
     * and defaultFlags stays as captured.
     */
    override fun invoke(p1: Composer, p2: Int)
            = ColoredLabel(text, enabled, modifier, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
}
