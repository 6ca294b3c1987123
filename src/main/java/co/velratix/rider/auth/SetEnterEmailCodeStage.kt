/*
 * Stateless reducer that moves to ENTER_EMAIL_CODE with wasPop false and ends submitting. The
 * error, email and code are left untouched.
 */
package co.velratix.rider.auth

internal object SetEnterEmailCodeStage : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState): AuthUiState {
        return currentState.copy(
            stageAndStyle = AuthUiState.StageAndStyle(
                AuthUiState.AuthStage.ENTER_EMAIL_CODE,
                false
            ),
            submissionState = AuthUiState.SubmissionState.NONE
        )
    }
}
