package app.nav

import navigation.backstack.AppNavController

/**
 * No-argument callback for the "ManualUnlockCode" route. LockScreenComposable passes it to
 * DrateTorScreen as the second argument.
 */
internal class NavigateToManualUnlockCode(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate("ManualUnlockCode")
    }
}
