/*
 * Reducer for a failed email login. It returns to ENTER_EMAIL while keeping wasPop, stops
 * submitting, and maps the login error kind to an AuthError. A result that is not a LoginFailure
 * makes the cast throw.
 */
package co.velratix.rider.auth

import app.auth5.LoginModels

internal class SetEmailErrorState(
    private val result: LoginModels.LoginResult
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState): AuthUiState {
        return currentState.copy(
            stageAndStyle = currentState.stageAndStyle.copy(stage = AuthUiState.AuthStage.ENTER_EMAIL),
            submissionState = AuthUiState.SubmissionState.NONE,
            error = when ((result as LoginModels.LoginResult.LoginFailure).error) {
                LoginModels.LoginResult.LoginErrorKind.UnknownUserIdentifier -> AuthUiState.AuthError.UnknownEmail
                LoginModels.LoginResult.LoginErrorKind.ServerError -> AuthUiState.AuthError.Server
                LoginModels.LoginResult.LoginErrorKind.NetworkError -> AuthUiState.AuthError.Network
            }
        )
    }
}
