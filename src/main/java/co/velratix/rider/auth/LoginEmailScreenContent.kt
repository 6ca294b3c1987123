/*
 * A composable wrapper that hands its stored values straight to PhoneEntryScreen.
 */
package co.velratix.rider.auth

import app.ui.ButtonState

private class LoginEmailScreenContent(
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
    operator fun invoke() {
        // Arguments are passed by position, so this order must match PhoneEntryScreen's parameter
        // order.
        PhoneEntryScreen(
            email,
            onPhoneNumberChanged,
            onSendCodeClick,
            alertState,
            error,
            termsAccepted,
            onTermsAcceptanceChanged

        )
    }
}
