package app.settings

import keys.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.BannerPreferences

class AppThemeFlow(private val upstream: Flow<BannerPreferences>) : Flow<ThemeMode> {
    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        upstream.collect { preferences ->
            val modeString = preferences[PreferenceKeys.stringKey("appTheme")]
            // A missing value, or one matching no ThemeMode key, falls back to MODE_SYSTEM_DEFAULT
            // rather than failing collection.
            val mode =
                modeString?.let { encoded -> ThemeMode.values().find { it.key == encoded } }
                    ?: ThemeMode.MODE_SYSTEM_DEFAULT
            collector.emit(mode)
        }
    }
}
