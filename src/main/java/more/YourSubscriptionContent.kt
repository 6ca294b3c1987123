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

/**
 * Content of the MoreYourSubscription route (the decompiled app.nav.OffersComposableBuilder stays out).
 * A function for the reason given at PartnershipsContent.
 */
internal fun YourSubscriptionContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
    navController: AppNavController,
    onDropOffNow: (NavBackStackEntry) -> Unit,
    onShowContactUs: (NavBackStackEntry) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) { stage ->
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
