package co.velratix.rider

import android.companion.CompanionDeviceManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import app.help.AppThemeLocal
import app.help.InsetsHeights
import app.home.MapLockMode
import app.navigation.FeatureFlagsImpl
import app.ui.state.StateViewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import f1.m1_2
import navigation.backstack.AppNavController
import u1.t1_2

/**
 * Bundles everything the nav host needs so the screen can be invoked as a single-argument
 * composable.
 */
class MainNavContent(
    private val appContainer: InsetsHeights,
    private val navController: AppNavController,
    private val onNavigateBack: () -> Unit,
    private val companionDeviceManager: CompanionDeviceManager,
    private val sessionStore: FeatureFlagsImpl,
    private val contentBuilder: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val stationState: t1_2<MapLockMode>,
    private val context: Context,
    private val internalAccessState: t1_2<Boolean>,
    private val featureFlags: StateViewModel,
) {
    @Composable
    operator fun invoke(it: m1_2) {
        // Composables under HomeNavHostContent that read AppThemeLocal.localProvider get
        // appContainer only because this provider wraps the nav host.
        CompositionLocalProvider(AppThemeLocal.localProvider provides appContainer) {
            HomeNavHostContent(
                navController = navController,
                onNavigateBack = onNavigateBack,
                companionDeviceManager = companionDeviceManager,
                sessionStore = sessionStore,
                contentBuilder = contentBuilder,
                stationState = stationState,
                context = context,
                internalAccessState = internalAccessState,
                featureFlags = featureFlags
            )
        }
    }
}
