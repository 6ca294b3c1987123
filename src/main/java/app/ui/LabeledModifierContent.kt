/*
 * Replays one stored LabelValueRow call each time it is invoked as a composable lambda, setting
 * the lowest bit of the first stored flag before handing it to l_2.e0.
 */
package app.ui

import androidx.compose.ui.e_2
import com.google.firebase.perf.util.l_2
import es.p_2
import u1.i_2

class LabeledModifierContent(
    private val changed: Int,
    private val changed1: Int,
    private val modifier: e_2,
    private val text: String,
    private val contentDescription: String
) : p_2<i_2, Int, rr.p_2> {

    override fun invoke(composer: i_2, changedFlags: Int): rr.p_2 {
        LabelValueRow(
            l_2.e0(changed or 1),
            changed1,
            composer,
            modifier,
            text,
            contentDescription
        )
        return rr.p_2.a
    }
}
