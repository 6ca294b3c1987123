/*
 * Builds the BikeHome screen for one customer experience. It forwards the callbacks, creates a
 * Hilt view model in the current composition and wraps link navigation in a LinkOpener. That
 * LinkOpener is built from the controller and the composition's URI handler.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import co.velratix.rider.home.BikeHome
import app.home.MapLockMode
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

internal class HomeScreenContent2(
    private val deviceManager: CompanionDeviceManager,
    private val stage: Experience,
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
    private val onClose: () -> Unit,
    private val controller: AppNavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This must be read during composition because LocalUriHandler is a composition local.
        // LinkOpener falls back to this handler for links the controller does not handle.
        val uriHandler = LocalUriHandler.current
        // The lock flag is true only for an ActiveExperience with lockInBottomBarSupported set,
        // and false for any other experience. The last callbacks are mapped by name: onDone shows
        // rides, onSkip selects a preferred dropoff station, and onClose selects a station and
        // starts dropoff.
        BikeHome(deviceManager, stage is Experience.ActiveExperience && stage.lockInBottomBarSupported, onSelect, onBack, onPhone, onEmail, onRetry, onLink, onHelp, onPrimary, onSecondary, onTap, onShowRides = onDone, onSelectPreferredDropoffStation = onSkip, onSelectStationAndStartDropoff = onClose, navigateToLink = LinkOpener(controller, uriHandler), viewModel = hiltViewModel())
    }
}
