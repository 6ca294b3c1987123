package co.velratix.rider.auth

/** Stores the phone number as typed. */
internal class SetEmailStateUpdate(
    private val phoneNumber: String,
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) = currentState.copy(phoneNumber = phoneNumber)
}

/** Stores whether the terms checkbox is ticked. */
internal class SetLoadingStateUpdate(
    private val termsTicked: Boolean,
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) = currentState.copy(termsTicked = termsTicked)
}

/** Stores the email address as typed. */
internal class SetEmailState(
    private val email: String,
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) = currentState.copy(email = email)
}

/** Back from the code entry to the phone number stage. */
internal val EnterPhoneNumberResetStateUpdate = ResetPhoneNumberState

/** Switches to the email (backup) login, idle and without an error. */
internal object EnterEmailIdleStateUpdate : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) =
        currentState.copy(
            stageAndStyle = AuthUiState.StageAndStyle(AuthUiState.AuthStage.ENTER_EMAIL, false),
            submissionState = AuthUiState.SubmissionState.NONE,
            error = null,
        )
}
