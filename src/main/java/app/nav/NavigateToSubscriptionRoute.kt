/*
 * Callable that navigates the wrapped controller to the MoreYourSubscription route when invoked.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToSubscriptionRoute(private val navController: AppNavController) : () -> Unit {

    override fun invoke() {
        navController.navigate("MoreYourSubscription")
    }

}
