/*
 * When invoked, navigates the controller to the "TestCase" route string.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToTestCase(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate("TestCase")
    }
}
