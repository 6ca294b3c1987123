package app.navigation

import navigation.backstack.AppNavController

/**
 * Behaves like TriggerRefreshAction; TelriMexScreen2 passes it as onSuccessAction.
 */
class TriggerRefreshActionTwo(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        navigator.refresh()
    }
}
