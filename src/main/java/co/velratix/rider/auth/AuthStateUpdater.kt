/*
 * A state reducer for a failed auth result: it clears the submission state and sets the mapped
 * error, and throws unless action is a Failure.
 */
package co.velratix.rider.auth

import co.velratix.rider.AuthRepository

class AuthStateUpdater(
    private val viewModel: AuthViewModel,
    private val action: AuthRepository.AuthResult
) : (AuthUiState) -> AuthUiState {
    override fun invoke(it: AuthUiState): AuthUiState = it.copy(
        submissionState = AuthUiState.SubmissionState.NONE, error =
            viewModel.mapError(action as AuthRepository.AuthResult.Failure)
    )
}
