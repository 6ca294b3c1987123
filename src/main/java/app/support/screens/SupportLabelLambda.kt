// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.velratix.rider.support.LabelText
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart content for LabelText: calls it again with the captured arguments.
 */
internal class SupportLabelLambda(
    private val lineLimit: kotlin.Int,
    private val defaults: kotlin.Int,
    private val color: androidx.compose.ui.graphics.Color,
    private val modifier: Modifier,
    private val text: String,
) : (Composer, kotlin.Int) -> Unit {
    /**
     * Ignores the incoming changed value and passes the captured lineLimit with bit 0 set, so 0
     * becomes 1.
     */
    override fun invoke(composer: Composer, changed: kotlin.Int) {
        LabelText(
            updateChangedFlags(lineLimit or 1),
            defaults,
            color,
            composer,
            modifier,
            text,
        )
    }
}
