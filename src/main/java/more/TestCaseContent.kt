package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.test.resources.TestCaseScreen
import navigation.backstack.AppNavController

/**
 * Content of the TestCase route (the decompiled app.nav.HomeRouteDestination stays out): the test-case tool, which
 * launches into exampleapp://home; the home icon goes back. A function: see RouteContents.kt.
 */
internal fun TestCaseContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) {
        TestCaseScreen(destination = "exampleapp://home", onHome = { navController.navigateUp() })
    }
}
