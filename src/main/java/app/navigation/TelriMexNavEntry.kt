package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

/**
 * Navigation destination that hands its back stack entry and a TelriMexScreen to routeContent.
 * routeContent decides whether and with which customer experience that screen is invoked.
 */
class TelriMexNavEntry(
    private val companionManager: CompanionDeviceManager,
    private val navigator: AppNavController,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onDone: () -> Unit,
    private val routeContent: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        routeContent.invoke(
            navBackStackEntry,
            TelriMexScreen(
                companionManager,
                navigator,
                onBack,
                onNext,
                onDone,
            ),
        )
    }
}
