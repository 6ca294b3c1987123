/*
 * Composable stage that places the ID verification screen inside the home setup flow. It resolves
 * the setup stage from the customer experience and feature flags, marks IdVerificationRoute as
 * active, and supplies IdVerificationContent as the body.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

class IdVerificationStage(
    private val navigator: AppNavController,
    private val customerState: FeatureFlags,
    private val onSuccess: () -> Unit,
    private val onNavigateToNextDestination: () -> Unit,
    private val onReScanQr: () -> Unit,
    private val onDestinationReady: () -> Unit,
) : @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit {
    @Composable
    override fun invoke(customerStage: AuthRepository.CustomerSession.CustomerExperience) {
        ShowHomeSetup(
            navController = navigator,
            stage = customerStage.resolveSetupStage(customerState),
            activeStage = Route.IdVerificationRoute.INSTANCE,
            content = { IdVerificationContent(
                onSuccess,
                onNavigateToNextDestination,
                onReScanQr,
                navigator,
                onDestinationReady,
            )() },
        )
    }
}
