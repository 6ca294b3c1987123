/*
 * Holds eleven callbacks passed in at construction. When invoked as a composable, it passes each
 * one unchanged to ActiveMopedHome under the parameter of the same name. Because the callbacks
 * live in an object, a caller can keep them together and call the instance like a composable
 * function.
 */
package app.navigation

import androidx.compose.runtime.Composable
import home.ActiveMopedHome

class BookingScreenContent(
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onEmailChanged: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onAddressChanged: (String) -> Unit,
    private val onCityChanged: (String) -> Unit,
    private val onContinue: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ActiveMopedHome(
            onBack = onBack,
            onRetry = onRetry,
            onNameChanged = onNameChanged,
            onEmailChanged = onEmailChanged,
            onSubmit = onSubmit,
            onPhoneChanged = onPhoneChanged,
            onAddressChanged = onAddressChanged,
            onCityChanged = onCityChanged,
            onContinue = onContinue,
            onDismiss = onDismiss,
            onConfirm = onConfirm
        )
    }
}
