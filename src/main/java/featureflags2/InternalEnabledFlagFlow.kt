/*
 * Emits one flag's stored Boolean from each preferences snapshot, or null when its key is absent.
 */
package featureflags2

import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class InternalEnabledFlagFlow(
    private val flow: Flow<Preferences>,
    private val feature: FeatureFlag,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(
            object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) {
                    // This emits on every upstream snapshot, so changing another flag repeats this
                    // flag's value downstream.
                    collector.emit(
                        value[booleanPreferencesKey(feature.key)],
                    )
                }
            },
        )
    }
}
