/*
 * Stores the six values SupportText needs and forwards them, together with the composer, on every
 * invoke.
 */
package app.support.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import co.velratix.rider.support.SupportText
import com.google.firebase.perf.util.l_2

/**
 * Restart content for SupportText: calls it again with the captured arguments.
 */
internal class SupportTextLambda2(
    private val lineCount: kotlin.Int,
    private val defaults: kotlin.Int,
    private val color: androidx.compose.ui.graphics.Color,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val label: String,
) : (Composer, kotlin.Int) -> Unit {
    override fun invoke(composer: Composer, changed: kotlin.Int) {
        // The first argument is lineCount with its lowest bit set before l_2.e0 receives it, so 4
        // becomes 5 while 5 stays 5.
        SupportText(
            l_2.e0(lineCount or 1),
            defaults,
            color,
            composer,
            modifier,
            textStyle,
            label,
        )
    }
}
