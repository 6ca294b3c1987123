package app.settings

import keys.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.BannerPreferences

class TemperatureUnitsFlow(
    private val upstream: Flow<BannerPreferences>
) : Flow<TemperatureUnits> {
    override suspend fun collect(collector: FlowCollector<TemperatureUnits>) {
        upstream.collect { preferences ->
            val localUnitsString = preferences[PreferenceKeys.stringKey("temperatureUnits")]
            // A missing value, or a stored key matching no TemperatureUnits entry, becomes METRIC.
            // One value is emitted per upstream preferences emission.
            val localUnits =
                localUnitsString?.let { units -> TemperatureUnits.values().find { it.key == units } }
                    ?: TemperatureUnits.METRIC
            collector.emit(localUnits)
        }
    }
}
