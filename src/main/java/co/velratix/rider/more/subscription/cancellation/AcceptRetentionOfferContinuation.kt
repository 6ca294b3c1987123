/*
 * Accepts a retention discount offer in the view model's coroutine scope and reports the outcome
 * as a one-shot effect rather than as state. Success carries the offer's discounted price text,
 * and failures are split into unknown and network effects.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.lifecycle.viewModelScope
import app.graphql2.CancellationFlowQuery
import kotlinx.coroutines.launch
import subscription.AcceptCancellationDiscount

fun CancellationFlowViewModel.acceptRetentionOffer(
    offer: CancellationFlowQuery.Data.CancellationFlow.Offer,
) {
    viewModelScope.launch {
        // Set before the request so the offers screen can show this offer's acceptance as in
        // progress.
        setState { CancellationFlowViewModel.State.SubmittingOfferAcceptance }
        val result = cancellationRepository.acceptCancellationDiscount(
            discountKey = offer.key,
            subscriptionPlan = offer.subscriptionPlan,
        )
        if (result is AcceptCancellationDiscount.Result.Failure) {
            when (result.reason) {
                AcceptCancellationDiscount.Result.FailureReason.Unknown -> postEffect {
                    CancellationFlowViewModel.Effect.Failed.FailedFromUnknown
                }
                AcceptCancellationDiscount.Result.FailureReason.Network -> postEffect {
                    CancellationFlowViewModel.Effect.Failed.FailedFromNetwork
                }
            }
        } else if (result == AcceptCancellationDiscount.Result.Success) {
            postEffect {
                CancellationFlowViewModel.Effect.AcceptRetentionOfferSuccess(offer.discountPriceText)
            }
        }
        // Runs after either branch, so the screen returns to Idle on success and on failure alike.
        setState { CancellationFlowViewModel.State.Idle }
    }
}
