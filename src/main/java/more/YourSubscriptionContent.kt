package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.NavigateBackToStart
import app.nav.NavigateToOffersAction
import app.nav.NavigateUpAction
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.subscription.yoursubscription.YourSubscription
import navigation.backstack.AppNavController

/** Content of the MoreYourSubscription route (the decompiled app.nav.OffersComposableBuilder stays out). */
internal class YourSubscriptionContent(
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val onSelectPreferredDropoffStation: () -> Unit,
    private val onSelectStationAndStartDropoff: () -> Unit,
    private val navController: AppNavController,
    private val onDropOffNow: (NavBackStackEntry) -> Unit,
    private val onShowContactUs: (NavBackStackEntry) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = authenticated(entry) { stage ->
        YourSubscription(
            stage.experienceType,
            NavigateUpAction(navController),
            { onDropOffNow(entry) },
            NavigateBackToStart(navController),
            onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
            onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
            onShowContactUs = { onShowContactUs(entry) },
            onSubscriptionUpgrade = NavigateToOffersAction(navController),
        )
    }
}
