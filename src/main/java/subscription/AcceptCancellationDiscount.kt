package subscription

interface AcceptCancellationDiscount {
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
