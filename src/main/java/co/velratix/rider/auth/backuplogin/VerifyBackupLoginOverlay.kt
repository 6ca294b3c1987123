/*
 * Shows the screen where the user types the code sent to their backup email, and connects it to
 * BackupLoginViewModel. VerifyBackupLoginOverlay reads the model's state and handles back presses.
 * It passes that state and its callbacks into the stateless VerifyBackupLoginContent. A typed code
 * reaches model.verifyCode only when the user presses done on the keyboard or taps submit. When
 * submissionState becomes COMPLETED, the content crossfades to a confirmation banner and the
 * overlay closes itself a little later.
 */
package co.velratix.rider.auth.backuplogin

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.help.BackHandler
import app.help.riderColorsFromLocal
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import kotlinx.coroutines.delay
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.CodeInputField
import app.ui.TextButton
import app.ui.styledTextButton

/**
 * "Code sent to your backup email" overlay shown after a backup-email login request.
 * The user enters the 6-digit code sent to the backup address here.
 *
 * [onBack] dismisses the overlay; it is also called shortly after the code was accepted.
 */
@Composable
fun VerifyBackupLoginOverlay(
	email: String,
	model: BackupLoginViewModel = viewModel(),
	onBack: () -> Unit,
) {
	// Each new value from stateFlow recomposes this overlay and pushes fresh fields into the
	// content below.
	val state by model.stateFlow.collectAsState()

	BackHandler { onBack() }

	// On completion, dismiss the overlay after a delay.
	LaunchedEffect(state.submissionState) {
		// The effect is keyed on submissionState, so a change away from COMPLETED during the delay
		// cancels this coroutine and onBack is not called.
		if (state.submissionState == BackupLoginViewModel.SubmissionState.COMPLETED) {
			delay(2000)
			onBack()
		}
	}

	// The email given to verifyCode is this composable's own parameter, not a value read from the
	// model's state.
	VerifyBackupLoginContent(
		email = email,
		submissionState = state.submissionState,
		error = state.error,
		resendingCode = state.resendingCode,
		onCodeChanged = { code -> model.verifyCode(email, code) },
		onResend = { model.resendCode() },
	)
}

@Composable
fun VerifyBackupLoginContent(
	email: String,
	submissionState: BackupLoginViewModel.SubmissionState,
	error: BackupLoginViewModel.ErrorType,
	resendingCode: Boolean,
	onCodeChanged: (String) -> Unit,
	onResend: () -> Unit,
) {
	Surface {
		// The target is a Boolean, so only the switch between COMPLETED and any other state
		// animates; a change such as entering SUBMITTING redraws in place.
		Crossfade(targetState = submissionState == BackupLoginViewModel.SubmissionState.COMPLETED) { emailVerified ->
			if (emailVerified) {
				// Code accepted: hide the keyboard and show a confirmation banner
				val keyboardController = LocalSoftwareKeyboardController.current
				// The Unit key makes the keyboard hide run once for as long as the banner branch
				// stays composed.
				LaunchedEffect(Unit) {
					keyboardController?.hide()
				}
				Text(
					modifier = Modifier.systemBarsPadding().imePadding().padding(SpacingL),
					text = stringResource(StringResources.banner_emailVerified),
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.headlineLarge
				)
			} else {
				Column(
					modifier = Modifier.fillMaxWidth().systemBarsPadding().imePadding().padding(horizontal = SpacingM),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					Spacer(Modifier.height(SpacingL))
					Text(
						text = stringResource(StringResources.login_code_sent_title),
						style = MaterialTheme.typography.headlineLarge
					)
					Spacer(Modifier.height(SpacingL))
					Text(
						text = stringResource(StringResources.login_code_sent_message, email),
						color = riderColorsFromLocal().textSecondary,
						textAlign = TextAlign.Center,
						style = MaterialTheme.typography.bodySmall
					)
					Spacer(Modifier.height(SpacingL))
					// The typed code lives only in this branch, and the model sees it only on done
					// or submit; if this branch leaves composition, the field starts empty again.
					var code by remember { mutableStateOf("") }
					// onDonePressed sends the code at any length, for example three digits, while
					// the submit button needs exactly six.
					CodeInputField(
						currentCode = code,
						length = 6,
						onCodeChanged = { code = it },
						onDonePressed = { onCodeChanged(code) }
					)
					Spacer(Modifier.height(SpacingS))
					Text(
						text = when (error) {
							BackupLoginViewModel.ErrorType.NetworkError -> stringResource(StringResources.general_network_error_short)
							BackupLoginViewModel.ErrorType.ServerError -> stringResource(StringResources.general_server_error)
							BackupLoginViewModel.ErrorType.WrongCode -> stringResource(StringResources.auth_code_error_wrong)
							BackupLoginViewModel.ErrorType.ResendError -> stringResource(StringResources.login_code_error_not_sent_title)
							BackupLoginViewModel.ErrorType.None -> ""
						},
						color = MaterialTheme.colorScheme.error,
						style = MaterialTheme.typography.bodySmall
					)
					Spacer(Modifier.height(SpacingS))
					// SUBMITTING is checked first, so a six-digit code still shows a busy button
					// while a request runs; with five digits the button is DISABLED, with six it
					// is ENABLED.
					TextButton(
						text = stringResource(StringResources.general_submit),
						state =
							if (submissionState == BackupLoginViewModel.SubmissionState.SUBMITTING) ButtonState.SUBMITTING
							else if (code.length == 6) ButtonState.ENABLED
							else ButtonState.DISABLED,
						onClick = { onCodeChanged(code) }
					)
					Spacer(Modifier.height(SpacingS))
					// The resend button stays disabled while resendingCode is true, so a second
					// resend cannot start until the model clears that flag.
					styledTextButton(
						text = stringResource(StringResources.login_code_resend),
						enabled = !resendingCode,
						onClick = { onResend() }
					)
				}
				Spacer(Modifier.height(SpacingL))
			}
		}
	}
}
