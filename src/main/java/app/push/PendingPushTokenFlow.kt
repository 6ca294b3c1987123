/*
 * Turns a stream of push preferences into a stream of the pending push token; collecting it
 * collects the upstream through a wrapper that forwards one value per preferences emission.
 */
package app.push

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the push preferences to the stored pending push token.
 */
class PendingPushTokenFlow(
    private val upstream: Flow<Preferences>,
    ) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(PendingPushTokenFlowCollector(collector))

    class PendingPushTokenFlowCollector(
        private val collector: FlowCollector<String?>
    ) : FlowCollector<Preferences> {
        // Yields null whenever the preferences hold no pendingPushToken entry.
        override suspend fun emit(value: Preferences) =
            collector.emit(value[stringPreferencesKey("pendingPushToken")])
    }
}
