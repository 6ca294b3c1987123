/*
 * Builds the combination lock route's content as a lambda that wraps the lock screen in the
 * authenticated gate for its back stack entry.
 */
package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.lock.CombinationLockScreen
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

/** Content of the CombinationLock route (the decompiled app.nav.MoreLockComposable stays out). A function: see RouteContents.kt. */
internal fun CombinationLockContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) {
        // hiltViewModel resolves against the nearest ViewModelStoreOwner, here the route's back
        // stack entry. Navigating up goes through the app's nav controller.
        CombinationLockScreen(model = hiltViewModel(), onNavigateUp = { navController.navigateUp() })
    }
}
