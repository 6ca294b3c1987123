/*
 * Binds one back stack entry to a callback so it can be run later with no arguments.
 */
package app.nav

import androidx.navigation.NavBackStackEntry

internal class InvokeNavigationCallback(
    private val onNavigate: (NavBackStackEntry) -> Unit,
    private val backStackEntry: NavBackStackEntry
) : () -> Unit {

    override fun invoke() {
        this.onNavigate(this.backStackEntry)
    }
}
