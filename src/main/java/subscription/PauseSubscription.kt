/*
 * Declares a suspending pause call whose outcome is a sealed Result, either Success or a Failure
 * carrying an Unknown or Network reason.
 */
package subscription

import java.time.LocalDate

interface PauseSubscription {
    /** Pauses the subscription until [date]. */
    suspend fun pauseSubscription(date: LocalDate): Result

    sealed class Result {
        object Success : Result()

        data class Failure(val reason: FailureReason) : Result() {
            /**
             * The Pause prefix tells this apart from other Failure types.
             */
            override fun toString(): String {
                return "PauseSubscriptionFailure(reason=$reason)"
            }
        }

        enum class FailureReason {
            Unknown,
            Network,
        }
    }
}
