package permissions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.permission.PermissionItem

class AllUngrantedPermissionsFlow(
    private val upstream: Flow<List<PermissionItem>>,
) : Flow<Set<PermissionItem>> {

    /**
     * Each upstream list becomes a set, so duplicate items collapse and list order is lost.
     */
    override suspend fun collect(collector: FlowCollector<Set<PermissionItem>>) = upstream.collect { dpconnectionPermission ->
        collector.emit(dpconnectionPermission.toSet())
    }
}
