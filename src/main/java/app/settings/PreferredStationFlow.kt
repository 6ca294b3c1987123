/*
 * Passes through the stored preferred drop-off station string for each upstream preferences
 * snapshot.
 */
package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PreferredStationFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { preferences ->
            val preferredStationValue = preferences[stringPreferencesKey("preferredDropoffStation")]
            // Null is emitted, not skipped, while no station is stored, so collectors must handle
            // its absence.
            collector.emit(preferredStationValue)
        }
    }
}
