/*
 * Composable that shows the inactive-home setup step for a customer experience. It resolves the
 * setup stage from that experience and the feature flags, then hands it to ShowHomeSetup with
 * InactiveHomeRoute as the active stage. A new InactiveAlertContent, given onSelected, is built
 * and invoked as the body.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

class CustomerStageContent(
    private val navigator: AppNavController,
    private val customerState: FeatureFlags,
    private val onSelected: (String) -> Unit,
) : @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit {
    @Composable
    override fun invoke(customerStage: AuthRepository.CustomerSession.CustomerExperience) {
        ShowHomeSetup(
            navController = navigator,
            stage = customerStage.resolveSetupStage(customerState),
            activeStage = Route.InactiveHomeRoute.INSTANCE,
            content = { InactiveAlertContent(onSelected)() },
        )
    }
}
