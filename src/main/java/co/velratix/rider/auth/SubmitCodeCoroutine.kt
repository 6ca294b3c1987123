/*
 * Submits a phone verification code. It first sets the stage to phone-code entry, then reads the
 * phone number from the view model's state and passes it with the code to submitVerificationCode.
 */
package co.velratix.rider.auth

import kotlinx.coroutines.CoroutineScope

class SubmitCodeCoroutine(
    private val viewModel: AuthViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(
            reducer = ShowPhoneCodeStateUpdater,
        )
        val phoneNumber = viewModel.state.phoneNumber
        viewModel.submitVerificationCode(
            currentPhone = phoneNumber,
            verificationCode = code,
        )
    }

    /**
     * Unlike ShowPhoneCodeState, this leaves submissionState and error as they were.
     */
    object ShowPhoneCodeStateUpdater : (AuthUiState) -> AuthUiState {
        override fun invoke(currentState: AuthUiState) =
            currentState.copy(
                stageAndStyle = AuthUiState.StageAndStyle(
                    stage = AuthUiState.AuthStage.ENTER_PHONE_CODE,
                    wasPop = false,
                ),
            )
    }
}
