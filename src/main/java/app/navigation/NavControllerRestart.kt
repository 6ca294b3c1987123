package app.navigation

import navigation.backstack.AppNavController

/**
 * Restarts the current destination: its back stack entry is popped and the same route is navigated to
 * again, so the screen and the view models of that entry start afresh (the retry/reload callbacks of
 * the hand-over screens: RetryAction, ReloadAction).
 */
internal fun AppNavController.restart() {
    val route = currentBackStackEntry?.destination?.route ?: return
    navigate(route) {
        popUpTo(route) { inclusive = true }
        launchSingleTop = true
    }
}

/** Refreshes the navigator's current screen by restarting it (TriggerRefreshAction and its twins). */
internal fun AppNavController.refresh() = restart()
