package app.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For example, with prefix "a_", ["a_7", "b_3"] emits ["7"]; other storages' ids are dropped.
 */
class FilteredIdFlow(private val upstream: Flow<List<String>>, private val storage: FeedbackStorageBase<*>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect {
            // Keep only ids stored under this storage's prefix, without the prefix
            collector.emit(it.mapNotNull { id -> if (id.startsWith(storage.prefix)) id.removePrefix(storage.prefix) else null })
        }
    }
}
