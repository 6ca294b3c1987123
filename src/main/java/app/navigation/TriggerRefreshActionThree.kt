/*
 * Callback that calls refresh on the navigator each time it is invoked.
 */
package app.navigation

import navigation.backstack.AppNavController

class TriggerRefreshActionThree(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        navigator.refresh()
    }
}
