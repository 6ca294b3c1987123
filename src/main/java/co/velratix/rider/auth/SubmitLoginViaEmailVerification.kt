/*
 * Checks an email code, then submits the profile. Either failure resets submission to NONE and
 * stores the mapped error. Full success emits AuthFinished instead of changing state. As a suspend
 * function it must run in a coroutine.
 */
package co.velratix.rider.auth

import app.auth5.OperationResult
import co.velratix.rider.AuthRepository

suspend fun submitLoginViaEmailVerification(viewModel: AuthViewModel, email: String, code: String) {
    viewModel.logger.info("Submit email ${email}")
    viewModel.setState { it.copy(submissionState = AuthUiState.SubmissionState.SUBMITTING) }
    val result = viewModel.sessionManager.requestVerificationCode(email, code)
    when (result) {
        is AuthRepository.AuthResult.Success -> {
            // The profile is submitted only after the code check succeeds.
            val submitResult = viewModel.sessionManager.submitProfile(OperationResult.Success)
            when (submitResult) {
                is AuthRepository.AuthResult.Failure -> {
                    viewModel.setState {
                        it.copy(
                            submissionState = AuthUiState.SubmissionState.NONE, error = viewModel.mapError(submitResult)
                        )
                    }
                }

                is AuthRepository.AuthResult.Success -> {
                    // On this path submissionState stays SUBMITTING; the screen is left by the
                    // posted event.
                    viewModel.postEffect { AuthEvent.AuthFinished(submitResult.customerStage) }
                }
            }
        }

        is AuthRepository.AuthResult.Failure -> {
            viewModel.setState {
                it.copy(
                    submissionState = AuthUiState.SubmissionState.NONE, error = viewModel.mapError(result)
                )
            }
        }
    }
}
