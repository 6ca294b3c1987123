/*
 * Saves a chosen theme mode by applying a SetThemeSuspend edit to the DataStore reached through
 * the view model's settings context.
 */
package app.more.dialogs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.SetThemeSuspend
import app.settings.ThemeMode
import app.settings.dataStore
import co.velratix.rider.more.localsettings.LocalSettingsViewModel

suspend fun changeTheme(model: LocalSettingsViewModel, mode: ThemeMode){
    model.settings.context.dataStore.edit(SetThemeSuspend(mode, null) as suspend (MutablePreferences) -> Unit)
}
