package app.nav

import androidx.navigation.e_2
import navigation.backstack.AppNavController

/**
 * Same shape as the other NavigateTo callbacks, with the "TestCase" route. The trailing null and 6
 * are identical across them.
 */
internal class NavigateToTestCase(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        e_2.q(this.navController, "TestCase", null, 6)
    }
}
