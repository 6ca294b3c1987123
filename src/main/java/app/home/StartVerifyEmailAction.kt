/*
 * Submits an email through the view model's bikeConnectionMonitor, then posts a start-success or
 * start-failure EmailVerificationEffect that carries the email used.
 */
package app.home

import app.auth5.EmailSubmitter
import app.home.FeedbackEffect.EmailVerificationEffect
import co.velratix.rider.home.BikeHomeViewModel

class StartVerifyEmailAction(
    private val viewModel: BikeHomeViewModel,
) {
    suspend fun execute() {
        val result = viewModel.bikeConnectionMonitor.submitEmail()
        val postEffect = viewModel
        // A result that is neither EmailSuccess nor EmailFailure posts no effect at all.
        if (result is EmailSubmitter.EmailSubmitResult.EmailSuccess) {
            postEffect.postEffect {
                EmailVerificationEffect.EmailVerificationStartSuccess(result.emailUsed)
            }
        } else if (result is EmailSubmitter.EmailSubmitResult.EmailFailure) {
            postEffect.postEffect {
                EmailVerificationEffect.EmailVerificationStartFailure(result.emailUsed)
            }
        }
    }
}
