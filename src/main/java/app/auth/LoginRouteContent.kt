/*
 * Composable for the login route. It reads four optional string arguments from the back stack
 * entry and launches AuthNavigationLambda with the controller and those values.
 */
package app.auth

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavBackStackEntry

class LoginRouteContent(
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        composableScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val arguments: BaseBundle? = it.arguments
        // Keyed on Unit, the effect starts on first composition and is not restarted on
        // recomposition; a missing bundle or key passes null.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(
            Unit,
            AuthNavigationLambda(
                navController,
                arguments?.getString("phoneNumber"),
                arguments?.getString("code"),
                arguments?.getString("username"),
                arguments?.getString("password"),
                null,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }
}
