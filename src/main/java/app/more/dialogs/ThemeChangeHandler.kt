/*
 * Wraps the theme write as a plain (ThemeMode) -> Unit callback: each call launches changeTheme in
 * the given scope, so the caller does not suspend.
 */
package app.more.dialogs

import app.settings.ThemeMode
import co.velratix.rider.more.localsettings.LocalSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemeChangeHandler(
    private val model: LocalSettingsViewModel,
    private val scope: CoroutineScope,
) : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        scope.launch {
            changeTheme(model, mode)
        }
    }
}
