/*
 * Wraps the main screen in the theme chosen in settings. It reads the settings DataStore through
 * the view model's settings store, maps the stored ThemeMode onto the theme's own option type, and
 * renders MainScreenContent inside RiderTheme. The first frame uses the system default until the
 * flow emits, then recomposes with the stored mode.
 */
package co.velratix.rider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.settings.AppSettingsStore
import app.settings.ThemeMode
import app.settings.AppThemeFlow as ThemeModeFlow
import app.settings.dataStore
import app.help.RiderTheme
import app.help.ThemeMode as ThemeOption

internal class ThemeHostContent(
    private val activity: MainActivity,
    private val viewModelProvider: Lazy<MainViewModel>,
) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The cast throws unless the view model's settings is an AppSettingsStore.
        val data = (viewModelProvider.value.settings as AppSettingsStore).context.dataStore.data
        val themeMode = ThemeModeFlow(data).collectAsState(initial = ThemeMode.MODE_SYSTEM_DEFAULT).value
        RiderTheme(
            themeMode = themeMode.AsString(),
            content = { MainScreenContent(activity, viewModelProvider)() },
        )
    }

    @Composable
    private fun ThemeMode.AsString(): ThemeOption {
        return when (this) {
            ThemeMode.MODE_LIGHT -> ThemeOption.Light
            ThemeMode.MODE_DARK -> ThemeOption.Dark
            ThemeMode.MODE_SYSTEM_DEFAULT -> ThemeOption.SystemDefault
        }
    }
}
