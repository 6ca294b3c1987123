/*
 * Turns a failed result into UI state: submission drops back to NONE and the error comes from
 * mapError. A Success result makes the cast throw.
 */
package co.velratix.rider.auth

import co.velratix.rider.AuthRepository

internal class ApplyResultState(
    private val viewModel: AuthViewModel,
    private val result: AuthRepository.AuthResult
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState): AuthUiState {
        return currentState.copy(
            submissionState = AuthUiState.SubmissionState.NONE,
            error = viewModel.mapError(result as AuthRepository.AuthResult.Failure)
        )
    }
}
