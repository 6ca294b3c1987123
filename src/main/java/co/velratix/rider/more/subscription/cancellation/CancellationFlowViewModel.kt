/*
 * Defines the states, effects and input of a subscription cancellation flow on ReduxViewModel,
 * which starts in Idle and exposes its two injected use cases through the
 * AcceptCancellationDiscount and PauseSubscription types.
 */
package co.velratix.rider.more.subscription.cancellation

import app.flow.ReduxViewModel
import app.subscription.AcceptCancellationDiscountUseCase
import app.subscription.ApolloPauseSubscriptionUseCase
import java.time.LocalDate
import subscription.AcceptCancellationDiscount
import subscription.PauseSubscription

class CancellationFlowViewModel(
    acceptCancellationDiscountUseCase: AcceptCancellationDiscountUseCase,
    pauseSubscriptionUseCase: ApolloPauseSubscriptionUseCase
) : ReduxViewModel<CancellationFlowViewModel.State, CancellationFlowViewModel.Effect>(
    State.Idle
) {
    /**
     * This assignment compiles only while the use case is a subtype of AcceptCancellationDiscount.
     */
    val cancellationRepository: AcceptCancellationDiscount = acceptCancellationDiscountUseCase
    val subscriptionRepository: PauseSubscription = pauseSubscriptionUseCase

    enum class State {
        Idle,
        SubmittingCancellation,
        SubmittingOfferAcceptance,
        SubmittingPauseAcceptance
    }

    sealed class Effect {
        data class AcceptRetentionOfferSuccess(val discountPriceText: String) : Effect()
        data class StartPauseSuccess(val pausedUntil: LocalDate) : Effect()
        /**
         * Each failure kind is a single object, so handlers match by identity and receive no
         * cause.
         */
        sealed class Failed : Effect() {
            data object FailedFromNetwork : Failed()
            data object FailedFromUnknown : Failed()
        }
    }

    /**
     * Only the survey comment is nullable, so the option key is always required.
     */
    data class PerformCancellationInput(
        val surveyOptionKey: String,
        val surveyComment: String?
    )
}
