/*
 * Calls AnimatedLockIcon again with the captured state, progress, colors, width and modifier. The
 * stored flags get their lowest bit set before they are passed on, and defaults are passed
 * unchanged.
 */
package app.ui

import androidx.compose.ui.Modifier
import runtime.ComposeContext

class LockSliderCall(
    val state: LockState,
    val progress: Float,
    val colors: LockStateContentFactory,
    val width: Float,
    val modifier: Modifier,
    val flags: Int,
    val defaults: Int,
) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        AnimatedLockIcon(
            state,
            progress,
            colors,
            width,
            modifier,
            composer,
            com.google.firebase.perf.util.l_2.e0(flags or 1),
            defaults
        )
        return Unit
    }
}
