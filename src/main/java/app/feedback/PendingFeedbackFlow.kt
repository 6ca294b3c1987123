/*
 * Maps every preferences snapshot from upstream to the last drop-off station id, emitting null
 * while that key is unset.
 */
package app.feedback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingFeedbackFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect {
            collector.emit(it[lastDropOffStationIdKey])
        }
    }
}
