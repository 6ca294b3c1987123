/*
 * Uses the same skip-or-run logic as ScopedContent. For flags 0x6000 the content receives 6,
 * because shifting by 12 and masking with 0xe keeps bits 13 to 15.
 */
package app.ui

import androidx.compose.runtime.Composer as ComposeContext

class ScopedContentCopy(val flags: Int, val content: Function2<ComposeContext, Int, Unit>) :
    Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        // Skips when nothing changed since the last composition.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, (flags shr 12) and 0xe)
        }
        return Unit
    }
}
