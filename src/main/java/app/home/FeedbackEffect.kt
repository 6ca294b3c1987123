/*
 * Defines the one-off effects the home screen reacts to, grouped by origin: email verification,
 * exchange outcomes, and a request to open the repair screen.
 */
package app.home

sealed class FeedbackEffect {
    sealed class EmailVerificationEffect : FeedbackEffect() {
        object ShortNetworkError : EmailVerificationEffect()
        data class EmailVerificationStartSuccess(val emailAddress: String) :
            EmailVerificationEffect()

        data class EmailVerificationStartFailure(val emailAddress: String) :
            EmailVerificationEffect()
    }

    /**
     * Produced by CancelExchangeCoroutine from the refresh result.
     */
    sealed class ExchangeOutcome : FeedbackEffect() {
        object NetworkError : ExchangeOutcome()
        object ServerError : ExchangeOutcome()
        object Success : ExchangeOutcome()
    }

    /**
     * Posted by PendingFeedbackEmitter for each id it receives.
     */
    data class GalbeNixForRepair(val repairId: String) : FeedbackEffect()
}
