/*
 * Nav-graph entry that passes its back stack entry and a CustomerStageContent builder to
 * routeContent. routeContent then decides when that content is shown and which customer experience
 * it receives.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

class CustomerStageNavEntry(
    private val routeContent: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val navigator: AppNavController,
    private val customerState: FeatureFlags,
    private val onSelected: (String) -> Unit,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        routeContent.invoke(
            navBackStackEntry,
            { CustomerStageContent(
                navigator,
                customerState,
                onSelected = onSelected,
            )(it) },
        )
    }
}
