package co.velratix.rider.auth

/**
 * Marks the phone stage as submitting, clears the last error, then asks for the SMS code.
 */
class SubmitPhoneNumberCoroutine(
    private val viewModel: AuthViewModel,
) {
    suspend fun run() {
        viewModel.setState {
            it.copy(submissionState = AuthUiState.SubmissionState.SUBMITTING, error = null)
        }
        viewModel.checkPhoneNumber()
    }
}
