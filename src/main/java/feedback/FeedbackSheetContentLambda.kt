/*
 * Wraps RepairFeedbackSheet.ShowRepairFeedback as a (Composer, Int) callback that holds the view
 * model, context id, dismiss action and result callback. It sends changedFlags or 1 through l_2.e0
 * and ignores changed.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import co.velratix.rider.concierge.feedback.RepairFeedbackSheet
import com.google.firebase.perf.util.l_2
import u1.Composer

class FeedbackSheetContentLambda(
    val changedFlags: Int,
    val otherFlags: Int,
    val viewModel: ConciergeFeedbackViewModel,
    val contextId: String,
    val onDismiss: () -> Unit,
    val onSubmitResult: (Boolean) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = RepairFeedbackSheet.ShowRepairFeedback(
        l_2.e0(changedFlags or 1),
        otherFlags,
        composer,
        viewModel,
        contextId,
        onDismiss,
        onSubmitResult
    )
}
