package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerState.Experience
import navigation.backstack.AppNavController

/**
 * Renders the onboarding home route for a customer stage, using the setup stage resolved from the
 * feature flags.
 */
internal class StageContent(
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable (Experience) -> Unit {
    @Composable
    override fun invoke(customerStage: Experience) {
        ShowHomeSetup(controller, resolveSetupStage(customerStage, state), Route.OnboardingHomeRoute, StageLambda(customerStage, onConfirm, onCancel, controller))
    }
}
