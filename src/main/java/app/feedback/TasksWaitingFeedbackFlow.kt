/*
 * Maps every preferences snapshot to the names of keys whose value is exactly true; keys holding
 * false, strings or other values are left out.
 */
package app.feedback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TasksWaitingFeedbackFlow(private val upstream: Flow<Preferences>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect {
            // Keys flagged true are tasks waiting for feedback
            collector.emit(it.asMap().mapNotNull { (k, v) ->
                if (v == true) k.name else null
            })
        }
    }
}
