/*
 * Submits the email through the view model's ride repository and posts a start-success or
 * start-failure email-verification effect that carries the email used.
 */
package app.home

import app.auth5.EmailSubmitter.EmailSubmitResult
import co.velratix.rider.home.HomeActiveViewModel

internal class VerifyEmailCoroutine(private val viewModel: HomeActiveViewModel) {
    suspend fun run() {
        val result = viewModel.rideRepository.submitEmail()
        when (result) {
            is EmailSubmitResult.EmailSuccess ->
                viewModel.postEffect { FeedbackEffect.EmailVerificationEffect.EmailVerificationStartSuccess(result.emailUsed) }
            is EmailSubmitResult.EmailFailure ->
                viewModel.postEffect { FeedbackEffect.EmailVerificationEffect.EmailVerificationStartFailure(result.emailUsed) }
            else -> Unit
        }
    }
}
