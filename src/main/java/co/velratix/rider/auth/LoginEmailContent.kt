/*
 * Draws the email login form into the caller's column: a header, the email field, an error message
 * when there is one, the terms checkbox and a centred send button. Sending can start three ways:
 * the button, the keyboard's done action and the Enter key handler. All three call the same
 * onSendCodeClick. The class holds no state of its own. It reads its constructor values and passes
 * edits back through the callbacks, so the caller owns the email, the error and the terms flag.
 */
package co.velratix.rider.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.KeyboardType
import app.help.SpacingM
import app.help.SpacingS
import app.auth.EnterKeyHandler
import app.resources2.StringResources
import localization.stringResource
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.ui.InputField

private class LoginEmailContent(
    changed: Int,
    private val error: AuthUiState.AuthError?,
    private val alertState: ButtonState,
    private val email: String,
    private val onSendCodeClick: () -> Unit,
    private val onPhoneNumberChanged: (String) -> Unit,
    private val onTermsAcceptanceChanged: (Boolean) -> Unit,
    private val termsAccepted: Boolean
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: ColumnScope) {
        HeaderText(scope, StringResources.login_email_title, stringResource(StringResources.login_email_message))
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .onKeyEvent(remember(onSendCodeClick) { EnterKeyHandler(onSendCodeClick) }),
            value = email,
            onValueChange = onPhoneNumberChanged,
            label = stringResource(StringResources.login_email_input_hint),
            singleLine = true,
            isError = error != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            // The keyboard's done action sends the code as well
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(onSendCodeClick) { { onSendCodeClick() } }
            ),
            maxLines = 1
        )

        // The spacer sits inside the check so that with no error only the SpacingS gap stays above
        // the terms.
        if (error != null) {
            Spacer(modifier = Modifier.height(SpacingM))
            AuthErrorMessage(error)
        }

        Spacer(modifier = Modifier.height(SpacingS))

        TermsAndConditions(
            termsAccepted = termsAccepted, onTermsChanged = onTermsAcceptanceChanged
        )


        Spacer(modifier = Modifier.height(SpacingM))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The button gets the same callback as the keyboard paths, and alertState is passed
            // through unchanged.
            ButtonWithSubtitle(buttonState = alertState,
                label = stringResource(StringResources.auth_login_send_cta),
                onClick = onSendCodeClick)
        }
        Spacer(modifier = Modifier.height(SpacingM))
    }
}
