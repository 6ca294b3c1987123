package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

/**
 * Like TelriMexNavEntry, but wraps TelriMexScreen2, whose onPrimary and onSecondary become
 * the claim flow's success and failure callbacks. routeContent controls when the screen is
 * invoked.
 */
class TelriMexNavEntryTwo(
    private val companionManager: CompanionDeviceManager,
    private val navigator: AppNavController,
    private val onBack: () -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val routeContent: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        routeContent.invoke(
            navBackStackEntry,
            TelriMexScreen2(
                companionManager,
                navigator,
                onBack,
                onPrimary,
                onSecondary,
            ),
        )
    }
}
