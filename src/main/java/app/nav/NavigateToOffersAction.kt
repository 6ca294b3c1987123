/*
 * Asks the navigation controller to open the MoreSubscriptionOffers route when invoked.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToOffersAction(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("MoreSubscriptionOffers")
    }
}
