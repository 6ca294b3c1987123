/*
 * Holds the dependencies for the main navigation host and, when invoked inside a composable with
 * the scaffold's PaddingValues, provides the InsetsHeights as LocalAppTheme and renders
 * HomeNavHostContent with each dependency forwarded to it.
 */
package co.velratix.rider

import android.companion.CompanionDeviceManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import app.help.LocalAppTheme
import app.help.InsetsHeights
import app.home.MapLockMode
import app.navigation.FeatureFlagsImpl
import app.ui.state.StateViewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import androidx.compose.foundation.layout.PaddingValues
import navigation.backstack.AppNavController
import androidx.compose.runtime.MutableState

/**
 * Constructor parameters are passed to HomeNavHostContent under different argument names, for
 * example sessionStore becomes homeSetupState and featureFlags becomes androidSystemNav, so check
 * the named arguments in the call below before changing either side.
 */
class MainNavContent(
    private val appContainer: InsetsHeights,
    private val navController: AppNavController,
    private val onNavigateBack: () -> Unit,
    private val companionDeviceManager: CompanionDeviceManager?,
    private val sessionStore: FeatureFlagsImpl,
    private val contentBuilder: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val stationState: MutableState<MapLockMode>,
    private val context: Context,
    private val internalAccessState: MutableState<Boolean>,
    private val featureFlags: StateViewModel,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Wrapping the host here makes appContainer readable through LocalAppTheme.current by
        // every composable nested inside HomeNavHostContent.
        CompositionLocalProvider(LocalAppTheme provides appContainer) {
            // HomeNavHostContent is constructed and then invoked at once, so a new instance is
            // built each time this function recomposes.
            HomeNavHostContent(
                navController = navController,
                onSubscribe = onNavigateBack,
                deviceManager = companionDeviceManager,
                homeSetupState = sessionStore,
                authenticated = contentBuilder,
                userState = stationState,
                context = context,
                loggedInState = internalAccessState,
                androidSystemNav = featureFlags
            )()
        }
    }
}
