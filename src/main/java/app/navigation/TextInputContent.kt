/*
 * Renders the inactive-moped destination. The experience and the feature flags resolve a setup
 * stage, and ShowHomeSetup receives it with the inactive-moped route and a lambda that shows
 * InactiveScreenContent.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import navigation.backstack.AppNavController

internal class TextInputContent(
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val onAction: (String) -> Unit
) : @Composable (Experience) -> Unit {
    @Composable
    override fun invoke(customerStage: Experience) {
        ShowHomeSetup(controller, customerStage.resolveSetupStage(state), Route.InactiveMopedRoute.INSTANCE) { InactiveScreenContent(onAction)() }
    }
}
