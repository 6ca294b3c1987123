/*
 * Turns the lock route into content NavHost can call. For each back-stack entry, the returned
 * lambda hands the entry to authenticated. The lock screen runs inside the content block that
 * authenticated receives, and that block ignores the customer experience passed to it.
 */
package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.dratetor.DrateTorScreen
import app.nav.NavigateBackFromLock
import app.nav.NavigateToCombinationLock
import app.nav.NavigateToManualUnlockCode
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

/** Content of the DrateTor route (the decompiled app.nav.LockScreenComposable stays out). A function: see RouteContents.kt. */
internal fun LockDetailsContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) {
        // All three navigation actions wrap the same navController, so back, manual code and
        // combination lock act on one back stack. hiltViewModel() is resolved inside the
        // authenticated block, so its owner is the store owner in scope there, which NavHost
        // normally sets to the current entry.
        DrateTorScreen(NavigateBackFromLock(navController), NavigateToManualUnlockCode(navController), onCombinationLock = NavigateToCombinationLock(navController), model = hiltViewModel())
    }
}
