/*
 * Draws YourSubscription for a customer stage's experience type, wiring its actions to helpers
 * built from the stored controller and back stack entry, or skips to the group end when nothing
 * changed.
 */
package app.nav

import androidx.compose.runtime.Composer
import co.velratix.rider.AuthRepository
import co.velratix.rider.more.subscription.yoursubscription.YourSubscription
import navigation.backstack.AppNavController
import androidx.navigation.NavBackStackEntry

internal class SubscriptionContent(
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val navController: AppNavController,
    private val onNavigate: (NavBackStackEntry) -> Unit,
    private val backStackEntry: NavBackStackEntry,
    private val onDeepLink: (NavBackStackEntry) -> Unit
) : (AuthRepository.CustomerSession.CustomerExperience, Composer, Int) -> Unit {
    override fun invoke(customerStage: AuthRepository.CustomerSession.CustomerExperience, composer: Composer, i: Int) {
        var s = i
        // With no stage bits supplied, for example i = 0, the composer is asked: s becomes 4 if
        // the stage changed, otherwise 2.
        if (s and 14 == 0) {
            s = s or if (composer.changed(customerStage)) 4 else 2
        }
        if (s and 91 != 18 || !composer.skipping) {
            // onNavigate and onDeepLink are each bound to the same stored entry, so both report
            // the destination being shown.
            YourSubscription(
                customerStage.experienceType,
                NavigateUpAction(navController),
                InvokeNavigationCallback(onNavigate, backStackEntry),
                NavigateBackToStart(navController),
                onClose = onClose,
                onRetry = onRetry,
                onPurchaseCredits = NavigateCallback(onDeepLink, backStackEntry),
                onNavigateToOffers = NavigateToOffersAction(navController),
                composer = composer
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
