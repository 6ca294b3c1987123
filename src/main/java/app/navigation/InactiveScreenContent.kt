/*
 * Shows the inactive moped home screen with a Hilt-provided view model and forwards its string
 * actions to the given callback unchanged.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.inactive.InactiveMopedHomeScreen
import androidx.hilt.navigation.compose.hiltViewModel

internal class InactiveScreenContent(
    private val onAction: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InactiveMopedHomeScreen(viewModel = hiltViewModel(), onAction = onAction)
    }
}
