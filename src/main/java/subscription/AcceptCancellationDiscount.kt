package subscription

import app.api.SubscriptionPlan

interface AcceptCancellationDiscount {
    /** Takes the retention offer [code] (its key) with its [input] plan. */
    suspend operator fun invoke(code: String, input: SubscriptionPlan): Result

    /** [invoke] under the names the cancellation flow uses. */
    suspend fun acceptCancellationDiscount(discountKey: String, subscriptionPlan: SubscriptionPlan): Result =
        invoke(discountKey, subscriptionPlan)

    sealed class Result {
        object Success : Result()

        data class Failure(val reason: FailureReason) : Result() {
            /**
             * Names the outer interface so logs tell this apart from PauseSubscription's Failure.
             */
            override fun toString(): String {
                return "AcceptCancellationDiscountFailure(reason=$reason)"
            }
        }

        enum class FailureReason {
            Unknown,
            Network,
        }
    }
}
