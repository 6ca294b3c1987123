/*
 * Behaves the same as ReloadAction: each invocation restarts the controller.
 */
package app.navigation

import navigation.backstack.AppNavController

internal class RetryAction(
    private val controller: AppNavController
) : () -> Unit {
    override fun invoke() {
        controller.restart()
    }
}
