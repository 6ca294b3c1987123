/*
 * Restart block for ChevronIcon. It keeps the original arguments and reruns ChevronIcon with bit 0
 * of changed set. The flags it receives are ignored.
 */
package hb

import androidx.compose.ui.Modifier
import com.google.firebase.perf.util.l_2
import u1.i_2

class ChevronIconLambda(private val changed: Int, private val defaultsFlags: Int, private val tint: Long, private val modifier: Modifier?) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, flags: Int) {
        ChevronIcon(
            l_2.e0(changed or 1),
            defaultsFlags,
            tint,
            composer,
            modifier
        )
    }
}
