/*
 * Restart block holding ConciergeSection's arguments. Invoking it reruns ConciergeSection with the
 * stored modifier, state and both callbacks, with changed having bit 0 set and defaultsFlags
 * unchanged. Here the composer precedes the flags, and the incoming flags are ignored.
 */
package hb

import androidx.compose.ui.Modifier
import co.velratix.rider.concierge.ConciergeUiState
import com.google.firebase.perf.util.l_2
import u1.i_2

class ConciergeSectionLambda(private val modifier: Modifier, private val state: ConciergeUiState, private val onPrimary: () -> Unit, private val onSecondary: () -> Unit, private val changed: Int, private val defaultsFlags: Int) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, flags: Int) {
        ConciergeSection(
            modifier,
            state,
            onPrimary,
            onSecondary,
            composer,
            l_2.e0(changed or 1),
            defaultsFlags
        )
    }
}
