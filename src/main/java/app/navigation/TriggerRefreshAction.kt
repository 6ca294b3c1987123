/*
 * Callback that asks the navigator to refresh when invoked.
 */
package app.navigation

import navigation.backstack.AppNavController

class TriggerRefreshAction(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        navigator.refresh()
    }
}
