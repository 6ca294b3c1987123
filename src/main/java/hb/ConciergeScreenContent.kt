/*
 * Composable body that shows the concierge_title string resource as text. When the flags match the
 * skip pattern and composer.skipping is true, it skips to the group end instead.
 */
package hb

import app.ui.compiledStringResource
import app.ui.compiledText
import co.velratix.rider.R.string as Strings
import androidx.compose.runtime.Composer as i_2

object ConciergeScreenContent : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, and only the value 2 lets skipping be considered. For
        // example, changed = 2 qualifies, while 3 or 10 (0b1010) always render.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            compiledText(
                compiledStringResource(Strings.concierge_title, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0,
                null, null, composer, 0, 0, 131070
            )
        }
    }
}
