/*
 * Restarts the navigation controller each time this callback is invoked.
 */
package app.navigation

import navigation.backstack.AppNavController

internal class ReloadAction(
    private val controller: AppNavController
) : () -> Unit {
    override fun invoke() {
        controller.restart()
    }
}
