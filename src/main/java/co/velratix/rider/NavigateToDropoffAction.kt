/*
 * No-argument callback that navigates the held AppNavController to the "dropoff" route.
 */
package co.velratix.rider

import navigation.backstack.AppNavController

internal class NavigateToDropoffAction(
    private val navController: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("dropoff")
    }
}
