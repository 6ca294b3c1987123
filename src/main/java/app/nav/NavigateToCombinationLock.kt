package app.nav

import androidx.navigation.e_2
import navigation.backstack.AppNavController

/**
 * No-argument callback for the "CombinationLock" route. LockScreenComposable passes it to
 * DrateTorScreen as the fourth argument.
 */
internal class NavigateToCombinationLock(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        e_2.q(this.navController, "CombinationLock", null, 6)
    }
}
