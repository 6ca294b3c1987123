/*
 * Hosts the app's navigation. invoke builds a HomeNavGraphBuilder from all nine inputs it was
 * given and passes it to NavHost, which runs it to create the graph and opens the "home" graph
 * route first. The four transitions set here are the host-wide defaults.
 */
package co.velratix.rider

import android.companion.CompanionDeviceManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.FeatureFlagsImpl as FeatureFlags
import app.home.MapLockMode
import app.ui.state.StateViewModel

internal class HomeNavHostContent(
    private val navController: NavHostController,
    private val onSubscribe: Function0<Unit>,
    private val deviceManager: CompanionDeviceManager?,
    private val homeSetupState: FeatureFlags,
    private val authenticated: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val userState: MutableState<MapLockMode>,
    private val context: Context,
    private val loggedInState: MutableState<Boolean>,
    private val androidSystemNav: StateViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Typed as an extension lambda because NavHost expects NavGraphBuilder.() -> Unit.
        // HomeNavGraphBuilder, a Function1<NavGraphBuilder, Unit>, fills that role with the
        // receiver as its single argument.
        val builder: NavGraphBuilder.() -> Unit =
            HomeNavGraphBuilder(navController, onSubscribe, deviceManager, homeSetupState, authenticated, userState, context, loggedInState, androidSystemNav)

        // "home" must match a graph route the builder registers. The four objects are the enter,
        // exit, pop-enter and pop-exit defaults, used by any destination or graph that leaves its
        // own transition null.
        NavHost(
            navController = navController,
            startDestination = "home",
            enterTransition = HomeSetupContent,
            exitTransition = ThemeContent,
            popEnterTransition = DeviceContent,
            popExitTransition = AuthContent,
            builder = builder,
        )
    }
}
