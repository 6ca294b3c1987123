/*
 * Builds a SendGoodRepairFeedbackJob for the stored repair id and hands it to the view model's
 * submitFeedback.
 */
package feedback

import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel

class RepairActionLambda(
    val viewModel: ConciergeFeedbackViewModel,
    val repairId: String,
) : () -> Unit {
    override fun invoke() = viewModel.submitFeedback(
        SendGoodRepairFeedbackJob(viewModel, repairId)
    )
}
