/*
 * Runs content unless the composer is skipping and changed masked by 0xb equals 2 (for example
 * changed 6), in which case it skips to the group end.
 */
package app.onboarding

import androidx.compose.runtime.Composer

class ContentLambda(
    private val flags: Int,
    private val content: (Composer, Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The shift binds before the mask: flags 128 gives 128 shr 6 = 2, and 2 and 0x0E = 2.
            content(composer, flags shr 6 and 0x0E)
        }
    }
}
