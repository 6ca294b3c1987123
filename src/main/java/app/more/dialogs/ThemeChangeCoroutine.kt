package app.more.dialogs

import app.settings.SetThemeSuspend
import app.settings.ThemeMode
import app.settings.getLocalSettings
import co.velratix.rider.more.localsettings.LocalSettingsViewModel

/**
 * Suspends until the settings store has applied the new theme.
 */
suspend fun changeTheme(model: LocalSettingsViewModel, mode: ThemeMode){
    getLocalSettings(model.settings.context).edit(SetThemeSuspend(mode))
}
