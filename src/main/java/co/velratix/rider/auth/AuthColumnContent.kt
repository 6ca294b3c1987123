/*
 * Renders AuthPanel from the current auth state. It passes the email, the code, a submitting flag
 * and the error, plus callbacks that send panel actions back to the view model.
 */
package co.velratix.rider.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun ColumnScope.AuthColumnContent(
    stateHolder: State<AuthUiState>,
    viewModel: AuthViewModel
) {
    AuthPanel(
        unwrapState(stateHolder).email,
        unwrapState(stateHolder).code,
        unwrapState(stateHolder).submissionState == AuthUiState.SubmissionState.SUBMITTING,
        unwrapState(stateHolder).error,
        SubmitPhoneNumberCallback(viewModel),
        SubmitEmailCodeAction(stateHolder, viewModel),
        ShowEnterEmailAction(viewModel),
    )
}
