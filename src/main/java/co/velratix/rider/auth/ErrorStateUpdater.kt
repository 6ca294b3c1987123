/*
 * Builds a reducer that turns a failed login into state. The stage returns to phone-number entry
 * with wasPop kept, submission goes back to NONE, and the failure kind is mapped to an AuthError.
 */
package co.velratix.rider.auth

import app.auth5.LoginModels

internal class ErrorStateUpdater(
    private val error: LoginModels.LoginResult,
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) =
        currentState.copy(
            stageAndStyle = currentState.stageAndStyle.copy(
                stage = AuthUiState.AuthStage.ENTER_PHONE_NUMBER,
            ),
            submissionState = AuthUiState.SubmissionState.NONE,
            error = when ((error as LoginModels.LoginResult.LoginFailure).error) {
                LoginModels.LoginResult.LoginErrorKind.ServerError -> AuthUiState.AuthError.Server
                LoginModels.LoginResult.LoginErrorKind.UnknownUserIdentifier -> AuthUiState.AuthError.UnknownPhoneNumber
                LoginModels.LoginResult.LoginErrorKind.NetworkError -> AuthUiState.AuthError.Network
            },
        )
}
