/*
 * Route body that gives the content wrapper the back stack entry and a composable that builds
 * ClaimScreenContent for whatever CustomerExperience the wrapper passes in. The wrapper decides
 * when, and with which experience, that inner lambda runs. This class only captures the navigation
 * controller, FeatureFlags, the CompanionDeviceManager and thirteen callbacks, and forwards them.
 * The callbacks go to the ClaimScreenContent parameters listed beside them in the call.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository
import app.home.MapLockMode

class HomeMainRoute(
    private val content: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController,
    private val homeSetupState: FeatureFlags,
    private val manager: CompanionDeviceManager,
    private val onVehicleSelected: (MapLockMode) -> Unit,
    private val onSkip: () -> Unit,
    private val onEmailChanged: (String) -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onContinue: () -> Unit,
    private val onAddressChanged: (String) -> Unit,
    private val onCityChanged: (String) -> Unit,
    private val onReset: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDone: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedScope, entry: NavBackStackEntry) {
        // A new ClaimScreenContent is built each time the inner lambda runs, and it is immediately
        // invoked with the experience the wrapper supplied as it.
        content(
            entry,
            { ClaimScreenContent(
                controller = navController,
                state = homeSetupState,
                deviceManager = manager,
                onSelect = onVehicleSelected,
                onBack = onSkip,
                onPhone = onEmailChanged,
                onEmail = onPhoneChanged,
                onRetry = onSubmit,
                onLink = onNameChanged,
                onHelp = onContinue,
                onPrimary = onAddressChanged,
                onSecondary = onCityChanged,
                onTap = onReset,
                onDone = onConfirm,
                onSkip = onCancel,
                onClose = onDone
            )(it) }
        )
    }
}
