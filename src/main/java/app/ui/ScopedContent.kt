/*
 * If nothing is flagged as changed, the content is skipped as a whole. Otherwise the content runs
 * and receives bits 13 to 15 of the stored flags, moved down to bits 1 to 3.
 */
package app.ui

import androidx.compose.runtime.Composer as ComposeContext

class ScopedContent(val flags: Int, val content: Function2<ComposeContext, Int, Unit>) :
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
