/*
 * Renders the onboarding home destination. The experience and the feature flags resolve a setup
 * stage, and ShowHomeSetup receives it with the onboarding home route and a lambda that builds
 * HomeScreenContent.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import navigation.backstack.AppNavController

internal class StageContent(
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable (Experience) -> Unit {
    @Composable
    override fun invoke(customerStage: Experience) {
        ShowHomeSetup(controller, customerStage.resolveSetupStage(state), Route.OnboardingHomeRoute.INSTANCE) { HomeScreenContent(customerStage, onConfirm, onCancel, controller)() }
    }
}
