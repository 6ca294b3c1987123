/*
 * Turns each upstream preferences snapshot into a TemperatureUnits value by matching the stored
 * string against each constant's key.
 */
package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class TemperatureUnitsFlow(
    private val upstream: Flow<Preferences>
) : Flow<TemperatureUnits> {
    override suspend fun collect(collector: FlowCollector<TemperatureUnits>) {
        upstream.collect { preferences ->
            val localUnitsString = preferences[stringPreferencesKey("temperatureUnits")]
            // A missing string, or one that matches no key, falls back to METRIC rather than
            // failing.
            val localUnits =
                localUnitsString?.let { units -> TemperatureUnits.values().find { it.key == units } }
                    ?: TemperatureUnits.METRIC
            collector.emit(localUnits)
        }
    }
}
