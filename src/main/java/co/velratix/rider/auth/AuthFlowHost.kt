/*
 * Hosts the sign-in flow by animating between stages keyed on the state's stageAndStyle, with each
 * stage drawn by AuthContent. It also hides the soft keyboard while a code is submitting.
 */
package co.velratix.rider.auth

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import co.velratix.rider.auth.AuthUiState.SubmissionState.SUBMITTING

class AuthFlowHost(
    private val scope: MutableState<Boolean>,
    private val state: State<AuthUiState>,
    private val viewModel: AuthViewModel,
    private val verificationPending: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // StageAndStyle is compared by value, so a change in wasPop alone also starts a
        // transition.
        AnimatedContent(
            targetState = state.value.stageAndStyle,
            transitionSpec = ContentTransformLambda,
            label = "AuthFlow AnimatedContent",
            content = AuthContent(scope, state, viewModel, verificationPending),
        )
        // The controller can be null, in which case nothing is hidden. The check runs on every
        // recomposition, so the keyboard is hidden again each time while the submission lasts.
        val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
        // Hide the keyboard while a verification code is being submitted.
        if ((state.value.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_PHONE_CODE ||
                state.value.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_EMAIL_CODE) &&
            state.value.submissionState == SUBMITTING &&
            localSoftwareKeyboardController != null
        ) {
            localSoftwareKeyboardController.hide()
        }
    }
}
