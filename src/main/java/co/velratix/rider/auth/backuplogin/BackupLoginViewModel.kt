/*
 * Drives a backup-login screen that checks an emailed code and can ask for a new one, keeping one
 * UiState in a ReduxViewModel. verifyCode and resendCode each launch a coroutine in
 * viewModelScope, set a busy flag, call the injected use case through its AuthRepository or
 * EmailSubmitter type, then turn the result into submissionState, resendingCode and error. Both
 * methods write the shared error field, so whichever call finishes last decides which error is
 * shown.
 */
package co.velratix.rider.auth.backuplogin

import androidx.lifecycle.viewModelScope
import app.auth5.AuthRepository
import app.auth5.EmailSubmitter
import app.flow.ReduxViewModel
import app.session.CommonCompleteEmailVerificationUseCase as CompleteEmailVerificationUseCase
import app.session.CommonStartEmailVerificationUseCase as StartEmailVerificationUseCase
import kotlinx.coroutines.launch

class BackupLoginViewModel(
    verifyCodeUseCase: CompleteEmailVerificationUseCase,
    resendCodeUseCase: StartEmailVerificationUseCase
) : ReduxViewModel<BackupLoginViewModel.UiState, Unit>(
    state = UiState(
        submissionState = SubmissionState.NONE,
        resendingCode = false,
        error = ErrorType.None
    )
) {

    /**
     * The verification use case is used only through its AuthRepository type, and the resend use
     * case only through EmailSubmitter.
     */
    private val authRepository: AuthRepository = verifyCodeUseCase
    private val emailSubmitter: EmailSubmitter = resendCodeUseCase

    data class UiState(
        val submissionState: SubmissionState,
        val resendingCode: Boolean,
        val error: ErrorType
    )

    enum class SubmissionState {
        NONE,
        SUBMITTING,
        COMPLETED
    }

    enum class ErrorType {
        None,
        NetworkError,
        ServerError,
        WrongCode,
        ResendError
    }

    fun verifyCode(userId: String, code: String) {
        viewModelScope.launch {
            // Clearing error here keeps an earlier WrongCode from showing while the new attempt is
            // running.
            setState { it.copy(
                submissionState = SubmissionState.SUBMITTING,
                error = ErrorType.None
            ) }
            when (val verifyResult = authRepository.verifyCode(userId, code)) {
                AuthRepository.VerifyResult.VerifySuccess -> {
                    setState { it.copy(submissionState = SubmissionState.COMPLETED) }
                }
                is AuthRepository.VerifyResult.VerifyFailure -> {
                    // Any failure kind other than NetworkError or WrongCode is reported as
                    // ServerError.
                    val errorType = when (verifyResult.error) {
                        AuthRepository.VerifyResult.VerifyErrorKind.NetworkError -> ErrorType.NetworkError
                        AuthRepository.VerifyResult.VerifyErrorKind.WrongCode -> ErrorType.WrongCode
                        else -> ErrorType.ServerError
                    }
                    // Going back to NONE instead of staying on SUBMITTING lets the user enter and
                    // submit another code.
                    setState { it.copy(submissionState = SubmissionState.NONE, error = errorType) }
                }
            }
        }
    }

    fun resendCode() {
        viewModelScope.launch {
            // Resending changes only resendingCode and error, so an ongoing submission keeps its
            // submissionState.
            setState { it.copy(resendingCode = true) }
            when (emailSubmitter.submitEmail()) {
                is EmailSubmitter.EmailSubmitResult.EmailFailure -> {
                    setState { it.copy(resendingCode = false, error = ErrorType.ResendError) }
                }
                is EmailSubmitter.EmailSubmitResult.EmailSuccess -> {
                    // A successful resend also clears an earlier verification error, such as
                    // WrongCode.
                    setState { it.copy(resendingCode = false, error = ErrorType.None) }
                }
            }
        }
    }
}
