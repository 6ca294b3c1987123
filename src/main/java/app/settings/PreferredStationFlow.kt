package app.settings

import keys.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.BannerPreferences

class PreferredStationFlow(
    private val upstream: Flow<BannerPreferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { preferences ->
            val preferredStationValue = preferences[PreferenceKeys.stringKey("preferredDropoffStation")]
            // Emits null when no station is stored. Unlike the other settings flows, no default is
            // substituted.
            collector.emit(preferredStationValue)
        }
    }
}
