/*
 * Restart block for ConciergeText. Each call takes the stored changed value with bit 0 set and
 * reruns ConciergeText with the stored modifier and label.
 */
package hb

import androidx.compose.ui.Modifier
import com.google.firebase.perf.util.l_2
import u1.i_2

class ConciergeTextLambda(private val changed: Int, private val defaultsFlags: Int, private val modifier: Modifier, private val label: String) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, flags: Int) {
        val updatedChanged = l_2.e0(changed or 1)
        ConciergeText(
            updatedChanged,
            defaultsFlags,
            composer,
            modifier,
            label
        )
    }
}
