/*
 * No-argument callback that navigates the held AppNavController to the "ManualUnlockCode" route.
 */
package co.velratix.rider

import navigation.backstack.AppNavController

internal class NavigateToManualUnlockAction(
    private val navController: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("ManualUnlockCode")
    }
}
