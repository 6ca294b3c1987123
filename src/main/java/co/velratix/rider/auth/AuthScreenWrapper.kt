/*
 * Shows the welcome screen. Login goes through PhoneSubmitAction, and subscribe runs the supplied
 * onLoginWithSso callback.
 */
package co.velratix.rider.auth

import androidx.compose.runtime.Composable
import app.welcome.WelcomeContent

class AuthScreenWrapper(
    private val onLoginWithSso: () -> Unit,
    private val viewModel: AuthViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = WelcomeContent(
        onLogin = PhoneSubmitAction(
            viewModel = viewModel,
        ),
        onSubscribe = onLoginWithSso,
    )
}
