package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import co.velratix.rider.AuthRepository

/*
 * The auth routes of HomeNavGraphBuilder, which imports these under the names of the classes they
 * call. NavHost cannot call an instance of a class that implements a composable function type (the
 * Compose compiler does not lower such a class: AbstractMethodError), but a composable lambda can
 * call the class's own invoke.
 */

/** The authDeeplink route (LoginRouteContent): hands the link's prefill on to the landing. */
@Suppress("FunctionName")
internal fun LoginRoute(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = LoginRouteContent(navController)
    return { entry -> destination(this, entry) }
}

/** The authLanding route (AuthDestinationContent): the sign-in flow. */
@Suppress("FunctionName")
internal fun AuthLandingRoute(
    onBack: () -> Unit,
    onNavigate: (AuthRepository.CustomerSession.CustomerExperience) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = AuthDestinationContent(onBack, onNavigate)
    return { entry -> destination(this, entry) }
}

/** The verifyBackupLogin/{email} sheet (EmailBottomSheetContent): the backup login code. */
@Suppress("FunctionName")
internal fun EmailSheetRoute(navController: NavHostController): @Composable ColumnScope.(NavBackStackEntry) -> Unit {
    val destination = EmailBottomSheetContent(navController)
    return { entry -> destination(this, entry) }
}
