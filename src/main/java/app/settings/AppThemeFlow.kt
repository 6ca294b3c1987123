/*
 * Maps each preferences snapshot from the upstream flow to a ThemeMode, emitting one value per
 * upstream emission, so each collection re-collects the upstream.
 */
package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class AppThemeFlow(private val upstream: Flow<Preferences>) : Flow<ThemeMode> {
    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        upstream.collect { preferences ->
            val modeString = preferences[stringPreferencesKey("appTheme")]
            // A missing value, or a string that matches no constant's key, both yield
            // MODE_SYSTEM_DEFAULT.
            val mode =
                modeString?.let { encoded -> ThemeMode.values().find { it.key == encoded } }
                    ?: ThemeMode.MODE_SYSTEM_DEFAULT
            collector.emit(mode)
        }
    }
}
