package app.nav

import androidx.navigation.NavBackStackEntry

// Passes the back stack entry to the callback.
internal class NavigateCallback(
    private val callback: (NavBackStackEntry) -> Unit,
    private val backStackEntry: NavBackStackEntry
) : () -> Unit {
    /**
     * Hands over the entry bound at construction, not whatever entry is current.
     */
    override fun invoke() {
        callback(backStackEntry)
    }
}
