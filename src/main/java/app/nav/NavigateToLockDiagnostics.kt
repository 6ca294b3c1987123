/*
 * When invoked, navigates the controller to the "LockDiagnostics" route string.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToLockDiagnostics(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate("LockDiagnostics")
    }
}
