/*
 * Renders the active-bike home destination for one customer experience. The setup stage is
 * resolved from the experience and the feature flags, then handed to ShowHomeSetup along with the
 * controller and the active-bike home route. A content lambda builds HomeScreenContent2 from the
 * same experience and callbacks and invokes it at once.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import androidx.compose.runtime.Composable
import app.home.MapLockMode
import navigation.backstack.AppNavController

internal class ClaimScreenContent(
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val deviceManager: CompanionDeviceManager,
    private val onSelect: (
        MapLockMode
    ) -> Unit,
    private val onBack: () -> Unit,
    private val onPhone: (String) -> Unit,
    private val onEmail: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onLink: (String) -> Unit,
    private val onHelp: () -> Unit,
    private val onPrimary: (String) -> Unit,
    private val onSecondary: (String) -> Unit,
    private val onTap: () -> Unit,
    private val onDone: () -> Unit,
    private val onSkip: () -> Unit,
    private val onClose: () -> Unit
) : @Composable (Experience) -> Unit {
    @Composable
    override fun invoke(customerStage: Experience) {
        // Arguments to HomeScreenContent2 are positional, and its constructor takes the controller
        // last. Several callbacks share a type, such as onPhone and onEmail, so reordering either
        // parameter list would still compile but would silently swap them.
        ShowHomeSetup(controller, customerStage.resolveSetupStage(state), Route.ActiveBikeHomeRoute.INSTANCE) { HomeScreenContent2(deviceManager, customerStage, onSelect, onBack, onPhone, onEmail, onRetry, onLink, onHelp, onPrimary, onSecondary, onTap, onDone, onSkip, onClose, controller)() }
    }
}
