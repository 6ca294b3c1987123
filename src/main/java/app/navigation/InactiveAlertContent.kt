/*
 * Shows the inactive home screen with a Hilt-provided view model and passes each string action
 * through to the supplied callback.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.inactive.InactiveHomeScreen
import androidx.hilt.navigation.compose.hiltViewModel

internal class InactiveAlertContent(
    private val onAction: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InactiveHomeScreen(model = hiltViewModel(), onAction = onAction)
    }
}
