/*
 * Draws the phone login step: a header, a row with an optional country button and a phone number
 * field, a switch to email login, an optional error, the terms control and a send button. The
 * column holds no state. Every value comes from the caller, and every change or tap is passed back
 * through its callback. The caller also decides the send button's state, so enabling it (for
 * example on accepted terms or a valid number) happens outside this function.
 */
package co.velratix.rider.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import co.velratix.rider.auth.AuthUiState.AuthUiError
import app.resources2.StringResources
import app.help.RiderTheme
import app.ui.ButtonState
import ui.FullWidthTextButton
import app.ui.InputField
import ui.TextButtonPrimary

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PhoneLoginColumn(
    country: Country?,
    phoneNumber: String,
    termsAccepted: Boolean,
    onPhoneChange: (String) -> Unit,
    onPhoneSubmit: () -> Unit,
    onCountryClick: () -> Unit,
    buttonState: ButtonState,
    phoneError: AuthUiError?,
    onEmailLoginClick: () -> Unit,
    onTermsChanged: (Boolean) -> Unit
) {
    AuthColumn {
        // 1. Title & Header
        AuthHeader(
            title = StringResources.auth_login_title,
            subtitle = stringResource(StringResources.auth_login_message)
        )

        // 2. Inputs
        Row(
            modifier = Modifier.height(64.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The country button and its spacer appear only when a country is set, so a null
            // country leaves the phone field alone in the row.
            country?.let {
                TextButton(
                    onClick = onCountryClick,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 8.dp)
                        .align(Alignment.CenterVertically),
                    shape = RiderTheme.ButtonShape
                ) {
                    // The label is the flag, a space and then the code, so a flag of "X" and a
                    // code of "+1" give "X +1".
                    Text(text = "${it.flag} ${it.code}")
                }
                Spacer(Modifier.width(RiderTheme.SpacingS))
            }

            // testTagsAsResourceId exposes Compose test tags as Android resource IDs, so UI
            // automation tools can find this field.
            InputField(
                value = phoneNumber,
                onValueChange = onPhoneChange,
                modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                label = stringResource(StringResources.auth_login_phone_number_hint),
                isError = phoneError != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                keyboardActions = KeyboardActions(onDone = { onPhoneSubmit() }),
                singleLine = true
            )
        }

        Spacer(Modifier.height(RiderTheme.SpacingM))

        // 3. Alternate Login Mode
        TextButtonPrimary(
            text = stringResource(StringResources.login_loginWithEmail),
            onClick = onEmailLoginClick
        )

        // 4. Validation
        phoneError?.let {
            // The spacer sits inside the let, so no gap is left when there is no error.
            Spacer(Modifier.height(RiderTheme.SpacingM))
            AuthErrorMessage(it)
        }

        // 5. Terms
        Spacer(Modifier.height(RiderTheme.SpacingS))
        // Accepting the terms only reports through onTermsChanged; the new value comes back as
        // termsAccepted.
        TermsAndConditions(termsAccepted, onTermsChanged)

        // 6. Action Anchor
        Spacer(Modifier.height(RiderTheme.SpacingM))
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // This button shows the caller's buttonState as it is given; the code screen works its
            // state out for itself.
            FullWidthTextButton(
                text = stringResource(StringResources.auth_login_send_cta),
                state = buttonState,
                onClick = onPhoneSubmit
            )
        }
        // A trailing spacer keeps the same medium gap below the send button as between the
        // sections above.
        Spacer(Modifier.height(RiderTheme.SpacingM))
    }
}
