package app.nav

import navigation.backstack.AppNavController

/**
 * No-argument callback for the "CombinationLock" route. LockScreenComposable passes it to
 * DrateTorScreen as the fourth argument.
 */
internal class NavigateToCombinationLock(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate("CombinationLock")
    }
}
