/*
 * Nav-graph entry for ID verification that hands routeContent the back stack entry and a lambda
 * building IdVerificationStage from the stored navigator, feature flags and callbacks.
 * routeContent decides when that lambda runs and which customer experience it receives.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

class IdVerificationNavEntry(
    private val routeContent: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val navigator: AppNavController,
    private val customerState: FeatureFlags,
    private val onSuccess: () -> Unit,
    private val onNavigateToNextDestination: () -> Unit,
    private val onReScanQr: () -> Unit,
    private val onDestinationReady: () -> Unit,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        routeContent.invoke(
            navBackStackEntry,
            { IdVerificationStage(
                navigator,
                customerState,
                onSuccess,
                onNavigateToNextDestination,
                onReScanQr,
                onDestinationReady,
            )(it) },
        )
    }
}
