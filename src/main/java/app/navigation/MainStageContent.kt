/*
 * Renders the active-moped home destination. The setup stage is resolved from the customer
 * experience and the feature flags. ShowHomeSetup receives that stage with the controller, the
 * active-moped home route and a lambda that builds and invokes BookingScreenContent.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import navigation.backstack.AppNavController

internal class MainStageContent(
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onPhone: (String) -> Unit,
    private val onEmail: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onLink: (String) -> Unit,
    private val onSupport: (String) -> Unit,
    private val onHelp: (String) -> Unit,
    private val onDone: () -> Unit,
    private val onSkip: () -> Unit,
    private val onClose: () -> Unit
) : @Composable (Experience) -> Unit {
    @Composable
    override fun invoke(customerStage: Experience) {
        // The experience is used only to resolve the stage. BookingScreenContent receives just the
        // eleven callbacks, in constructor order.
        ShowHomeSetup(controller, customerStage.resolveSetupStage(state), Route.ActiveMopedHomeRoute.INSTANCE) { BookingScreenContent(onPrimary, onSecondary, onPhone, onEmail, onBack, onLink, onSupport, onHelp, onDone, onSkip, onClose)() }
    }
}
