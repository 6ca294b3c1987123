/*
 * Draws the sign-in screen for one animated stage, chosen by the stage in the target
 * StageAndStyle, with field values read from the live state. Every callback handed down wraps the
 * view model, so input goes back as view-model updates. Those updates change the state, and this
 * content then recomposes. Button enablement is worked out here before each screen is built.
 */
package co.velratix.rider.auth

import android.util.Patterns
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.velratix.rider.auth.AuthUiState.SubmissionState.SUBMITTING
import app.ui.ButtonState

/**
 * The composable extension function type lets an instance serve directly as AnimatedContent's
 * content. codeRequested is set to true by the phone screen's verification toggle.
 */
class AuthContent(
    private val codeRequested: MutableState<Boolean>,
    private val state: State<AuthUiState>,
    private val viewModel: AuthViewModel,
    private val verificationContact: String?,
) : @Composable AnimatedContentScope.(AuthUiState.StageAndStyle) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: AuthUiState.StageAndStyle,
    ) {
        // The branch follows targetState rather than state.value, so a screen animating out keeps
        // its own branch while still showing current values.
        when (targetState.stage) {
            AuthUiState.AuthStage.ENTER_PHONE_NUMBER -> {
                // SUBMITTING takes priority. Otherwise the button is enabled only with more than
                // five characters and the terms ticked. For example, "12345" stays DISABLED, while
                // "123456" with the terms ticked is ENABLED.
                val buttonState = if (state.value.submissionState == SUBMITTING) {
                    ButtonState.SUBMITTING
                } else if (state.value.phoneNumber.length > 5 &&
                    state.value.termsTicked
                ) {
                    ButtonState.ENABLED
                } else {
                    ButtonState.DISABLED
                }
                // The same buttonState reaches both the screen and OnEnabledCheck. The toggle
                // lambda is remembered against codeRequested, so it is not rebuilt on each
                // recomposition.
                AuthScreen(
                    currentCountry = state.value.currentCountry,
                    currentNumber = state.value.phoneNumber,
                    termsTicked = state.value.termsTicked,
                    onChangeNumber = ContinueWithPhoneNumber(
                        injectUpdater = viewModel,
                    ),
                    doOnEnabledCheck = OnEnabledCheck(
                        buttonState = buttonState,
                        injectUpdater = viewModel,
                    ),
                    toggleRequestVerification = remember(codeRequested) {
                        { codeRequested.value = true }
                    },
                    buttonState = buttonState,
                    error = state.value.error,
                    setupScreen = ResetToLandingState(
                        injectUpdater = viewModel,
                    ),
                    onTermsTicked = SetTermsTicked(
                        injectUpdater = viewModel,
                    ),
                )
            }
            // A null contact is replaced by a fixed run of twelve stars.
            AuthUiState.AuthStage.ENTER_PHONE_CODE -> {
                // Keep the first and last third of the contact visible and mask the middle.
                val obscured = if (verificationContact == null) {
                    "************"
                } else {
                    // shown is the length divided by three, rounded down. A 10-character contact
                    // keeps 3 characters at each end with 4 stars between. Under 3 characters,
                    // shown is 0 and every character becomes a star.
                    val shown = verificationContact.length / 0x3
                    verificationContact.take(shown) +
                        "*".repeat(verificationContact.length - shown * 0x2) +
                        verificationContact.takeLast(shown)
                }
                val submitting = state.value.submissionState == SUBMITTING
                // SubmitVerificationRequest receives the State holder itself rather than a
                // snapshot of state.value.
                AuthPanel(
                    obscuredContact = obscured,
                    code = state.value.code,
                    submitting = submitting,
                    error = state.value.error,
                    updateVerificationState = UpdateVerificationCodeRef(
                        injectUpdater = viewModel,
                    ),
                    doOnSubmit = SubmitVerificationRequest(
                        injectUpdater = viewModel,
                        verificationContact = verificationContact,
                        authUiState = state,
                    ),
                    returnToLanding = ResetToLandingStage(
                        injectUpdater = viewModel,
                    ),
                )
            }
            AuthUiState.AuthStage.ENTER_EMAIL -> {
                // This uses the phone stage's priority rule, but validity comes from the platform
                // EMAIL_ADDRESS pattern. matches() needs the whole string to fit, so trailing text
                // disables the button.
                val buttonState = if (state.value.submissionState == SUBMITTING) {
                    ButtonState.SUBMITTING
                } else if (Patterns.EMAIL_ADDRESS.matcher(state.value.email)
                        .matches() &&
                    state.value.termsTicked
                ) {
                    ButtonState.ENABLED
                } else {
                    ButtonState.DISABLED
                }
                // Email edits are stored through PhoneNumberSubmitter, which applies
                // SetEmailState.
                AccountLoginLayout(
                    email = state.value.email,
                    setEmailAddress = PhoneNumberSubmitter(
                        viewModel = viewModel,
                    ),
                    doOnSubmit = LaunchIfEnabledAction(
                        buttonState = buttonState,
                        viewModel = viewModel,
                    ),
                    buttonState = buttonState,
                    error = state.value.error,
                    termsTicked = state.value.termsTicked,
                    onTermsChangeCallback = LoadingFlagCallback(
                        inViewModel = viewModel,
                    ),
                )
            }
            // The email-code stage builds its content from state and viewModel directly, without a
            // precomputed button state.
            AuthUiState.AuthStage.ENTER_EMAIL_CODE -> EmailCodeLayout(
                EmailCodeContent(state, viewModel),
            )
            // Landing draws only an empty Box that fills the available space.
            AuthUiState.AuthStage.LANDING -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
