/*
 * Checks an email after first setting the stage to email entry, marking it SUBMITTING and clearing
 * the error. Because of that order, the email button shows its submitting state during checkEmail.
 */
package co.velratix.rider.auth

import kotlinx.coroutines.CoroutineScope

class SubmitEmailCoroutine(
    private val viewModel: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(
            reducer = SetEmailSubmittingState,
        )
        viewModel.checkEmail()
    }

    /**
     * stageAndStyle is copied, so wasPop keeps its current value.
     */
    object SetEmailSubmittingState : (AuthUiState) -> AuthUiState {
        override fun invoke(currentState: AuthUiState) =
            currentState.copy(
                stageAndStyle = currentState.stageAndStyle.copy(
                    stage = AuthUiState.AuthStage.ENTER_EMAIL,
                ),
                submissionState = AuthUiState.SubmissionState.SUBMITTING,
                error = null,
            )
    }
}
