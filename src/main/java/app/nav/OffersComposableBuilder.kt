/*
 * Destination content for the subscription screen: each call builds a SubscriptionContent from the
 * stored callbacks, the controller and the current back stack entry, wraps it, and hands it with
 * the entry and composer to the stored content function.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

/**
 * content is the caller-supplied renderer; it always receives the fixed flag value 56 rather than
 * the incoming i.
 */
private class OffersComposableBuilder(
    private val content: (NavBackStackEntry, (AuthRepository.CustomerSession.CustomerExperience, Composer, Int) -> Unit, Composer, Int) -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val navController: AppNavController,
    private val onOffers: (NavBackStackEntry) -> Unit,
    private val onDeepLink: (NavBackStackEntry) -> Unit
) : Function4<w0.o_2, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(animatedContent: w0.o_2, navBackStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        // The subscription content is wrapped in a keyed composable lambda before it is handed on.
        content(
            navBackStackEntry,
            b2.b_2.b(
                composer,
                703742365,
                SubscriptionContent(onClose, onRetry, navController, onOffers, navBackStackEntry, onDeepLink)
            ),
            composer,
            56
        )
    }
}
