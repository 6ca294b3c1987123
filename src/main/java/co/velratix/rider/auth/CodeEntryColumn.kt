/*
 * Draws the verification-code step: a header naming the email, a six-digit code field, an error
 * slot, a submit button and a resend link. Typing goes up through onCodeChange, and the caller
 * passes the new code back in. Submitting from the keyboard or the button both call onCodeSubmit.
 * On entry the field takes focus and the keyboard opens; on leaving, the keyboard is hidden.
 */
package co.velratix.rider.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import co.velratix.rider.auth.AuthUiState.AuthUiError
import app.resources2.StringResources
import app.help.RiderTheme
import app.ui.ButtonState
import app.ui.CodeInputField
import ui.FullWidthTextButton
import ui.TextButtonPrimary

@Composable
fun CodeEntryColumn(
    email: String,
    code: String,
    isSubmitting: Boolean,
    codeError: AuthUiError?,
    onCodeChange: (String) -> Unit,
    onCodeSubmit: () -> Unit,
    onResendCode: () -> Unit
) {
    AuthColumn {
        AuthHeader(
            title = StringResources.auth_code_title,
            subtitle = stringResource(
                StringResources.auth_code_message,
                email
            )
        )

        // The focus requester links the effect below to the code field, so the effect can move
        // focus to it.
        val focusRequester = FocusRequester()
        val keyboardController = LocalSoftwareKeyboardController.current

        // 1. Input Guidance / Input
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The field length of 6 must match the length check that enables the submit button
            // below.
            CodeInputField(
                value = code,
                length = 6,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) keyboardController?.show() },
                onValueChange = onCodeChange,
                onDone = { onCodeSubmit() }
            )
        }

        // Focus the code field once and hide the keyboard when leaving
        DisposableEffect(Unit) {
            focusRequester.requestFocus()
            onDispose { keyboardController?.hide() }
        }
        // 2. Error
        Spacer(Modifier.height(RiderTheme.SpacingM))
        // The error row always takes its place here, even when codeError is null.
        AuthErrorMessage(codeError)
        // 3. Primary Action
        Spacer(Modifier.height(RiderTheme.SpacingM))
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            FullWidthTextButton(
                text = stringResource(StringResources.general_submit),
                state = when {
                    isSubmitting -> ButtonState.SUBMITTING
                    code.length == 6 -> ButtonState.ENABLED
                    else -> ButtonState.DISABLED
                },
                onClick = onCodeSubmit
            )
        }

        // 4. Secondary Action
        Spacer(Modifier.height(RiderTheme.SpacingM))
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Resend only forwards the tap; any cooldown or limit is up to the caller.
            TextButtonPrimary(
                text = stringResource(StringResources.auth_code_resend),
                onClick = onResendCode
            )
        }
    }
}
