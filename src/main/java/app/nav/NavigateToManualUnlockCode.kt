package app.nav

import androidx.navigation.e_2
import navigation.backstack.AppNavController

/**
 * No-argument callback for the "ManualUnlockCode" route. LockScreenComposable passes it to
 * DrateTorScreen as the second argument.
 */
internal class NavigateToManualUnlockCode(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        e_2.q(this.navController, "ManualUnlockCode", null, 6)
    }
}
