/*
 * Turns each DataStore preferences snapshot into a map from FeatureFlag to its stored Boolean,
 * emitting once per snapshot.
 */
package featureflags2

import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class InternalDataFlow(
    private val flow: Flow<Preferences>,
) : Flow<Map<FeatureFlag, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Map<FeatureFlag, Boolean?>>) {
        flow.collect(
            object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) {
                    // Flags with no stored key are left out rather than mapped to null; with one
                    // flag saved the map has one entry, and an empty store gives an empty map.
                    val flags = FeatureFlag.values()
                        .mapNotNull { feature ->
                            value[booleanPreferencesKey(feature.key)]?.let { feature to it }
                        }
                        .toMap()

                    collector.emit(flags)
                }
            },
        )
    }
}
