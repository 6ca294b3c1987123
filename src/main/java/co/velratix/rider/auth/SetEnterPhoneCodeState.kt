/*
 * Moves auth state to the phone-code stage and marks a submission in progress; other fields stay
 * unchanged.
 */
package co.velratix.rider.auth

private object SetEnterPhoneCodeState : (AuthUiState) -> AuthUiState {
    override fun invoke(state: AuthUiState): AuthUiState {
        return state.copy(
            stageAndStyle = AuthUiState.StageAndStyle(AuthUiState.AuthStage.ENTER_PHONE_CODE, false),
            submissionState = AuthUiState.SubmissionState.SUBMITTING
        )
    }

}
