/*
 * Adapts a flow of permission lists into a flow of sets: each emitted list goes through toSet,
 * which drops duplicate items, and every resulting set is forwarded to the collector.
 */
package permissions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.permission.PermissionItem

/**
 * Emits the ungranted vehicle connection permissions as a set.
 */
class VehicleConnectionPermissionsFlow(
    private val upstream: Flow<List<PermissionItem>>,
) : Flow<Set<PermissionItem>> {
    override suspend fun collect(collector: FlowCollector<Set<PermissionItem>>) {
        upstream
            .map { it.toSet() }
            .collect(collector)
    }
}
