/*
 * Stores the arguments of a feedbackButtons call and replays them when invoked as a (Composer,
 * Int) callback.
 */
package feedback

import androidx.compose.ui.e_2
import com.google.firebase.perf.util.l_2
import u1.Composer

class ActionButtonsLambda(
    val changedFlags: Int,
    val otherFlags: Int,
    val modifier: e_2,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val isEnabled: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored: changedFlags gets bit 0 set (for example, 4 becomes
     * 5) and goes through l_2.e0.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = feedbackButtons(
        l_2.e0(changedFlags or 1),
        otherFlags,
        composer,
        modifier,
        onCancel,
        onConfirm,
        isEnabled
    )
}
