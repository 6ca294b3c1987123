/*
 * Models the cancellation flow's stages: a survey step, and content steps that carry either the
 * retention offers or a pause's allowed month range and benefits.
 */
package co.velratix.rider.more.subscription.cancellation

import app.graphql2.CancellationFlowQuery
import kotlinx.collections.immutable.ImmutableList

sealed class CancellationStep {
    data object SurveyStep : CancellationStep()

    sealed class ContentStep : CancellationStep() {
        data class OffersStep(val offers: ImmutableList<CancellationFlowQuery.Data.CancellationFlow.Offer>) : ContentStep()
        data class PauseStep(
            val allowedRangeStartInMonths: Int,
            val allowedRangeEndInMonths: Int,
            val benefits: ImmutableList<CancellationFlowQuery.Data.CancellationFlow.PauseBenefit>
        ) : ContentStep()
    }
}
