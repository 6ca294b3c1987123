/*
 * Stores the arguments of one LockIndicator call so Compose can run it again later with a fresh
 * Composer. The changed value passed to invoke is ignored; instead, the stored changedBits with
 * bit 0 set go through l_2.e0.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.google.firebase.perf.util.l_2

// Restart lambda that re-invokes LockIndicator with the captured arguments
class LockIndicatorContent(
    val state: LockState,
    val colors: LockStateContentFactory,
    val sizeDp: Float,
    val strokeDp: Float,
    val paddingDp: Float,
    val changedBits: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        LockIndicator(
            state = state,
            colors = colors,
            sizeDp = sizeDp,
            strokeDp = strokeDp,
            paddingDp = paddingDp,
            composer = composer,
            changed = l_2.e0(changedBits or 1) // Bit 0 forces the re-invocation
        )
    }
}
