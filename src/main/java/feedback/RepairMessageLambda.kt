/*
 * For each message, builds a SendBadRepairFeedbackCoroutine that uses the repair id and the
 * message as its comment, then passes it to submitFeedback.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel

class RepairMessageLambda(
    val viewModel: ConciergeFeedbackViewModel,
    val repairId: String,
) : (String) -> Unit {
    override fun invoke(message: String) = viewModel.submitFeedback(
        SendBadRepairFeedbackCoroutine(viewModel, repairId, message)
    )
}
