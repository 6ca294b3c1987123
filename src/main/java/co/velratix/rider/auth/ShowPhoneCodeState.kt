/*
 * Reducer that moves forward to phone-code entry and resets the submission state to NONE, so the
 * panel opens without the submitting flag. The error is kept.
 */
package co.velratix.rider.auth

internal object ShowPhoneCodeState : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) =
        currentState.copy(
            stageAndStyle = AuthUiState.StageAndStyle(
                stage = AuthUiState.AuthStage.ENTER_PHONE_CODE,
                wasPop = false,
            ),
            submissionState = AuthUiState.SubmissionState.NONE,
        )
}
