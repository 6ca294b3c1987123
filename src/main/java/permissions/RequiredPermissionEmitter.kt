/*
 * Builds a flow of the permission items that still lack at least one of their Android permissions.
 * Each item's permissions are turned into boolean flows through login. SinglePermissionFlow
 * reduces those flows to the item or null, and CombinedPermissionFlow merges all items and drops
 * the nulls.
 */
package permissions

import app.auth5.AuthService
import app.permission.PermissionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class RequiredPermissionEmitter(
    private val androidPermissionsState: AuthService,
) {
    operator fun invoke(candidates: Set<PermissionItem>): Flow<List<PermissionItem>> {
        // An empty set returns one empty list, so collectors still receive a value.
        return if (candidates.isEmpty()) {
            flowOf(emptyList())
        } else {
            CombinedPermissionFlow(
                candidates
                    .map { permissionItem ->
                        val required =
                            permissionItem.androidPermissionsRequired.map { permission -> androidPermissionsState.login(permission) }
                        SinglePermissionFlow(required.toTypedArray(), permissionItem)
                    }
                    .toTypedArray<Flow<PermissionItem?>>(),
            )
        }
    }

    // Emits the item while any of its Android permissions is not granted, otherwise null.
    private class SinglePermissionFlow(
        val flows: Array<Flow<Boolean>>,
        val item: PermissionItem,
    ) : Flow<PermissionItem?> {
        /**
         * Example: granted [true, false] emits item, and [true, true] emits null. combine waits
         * until every input flow has emitted once.
         */
        override suspend fun collect(collector: FlowCollector<PermissionItem?>) =
            combine(*flows) { granted: Array<Boolean> -> if (granted.any { !it }) item else null }
                .collect(collector)
    }

    private class CombinedPermissionFlow(private val flows: Array<Flow<PermissionItem?>>) :
        Flow<List<PermissionItem>> {
        /**
         * Example: [A, null, C] becomes [A, C], keeping the order in which candidates were mapped.
         */
        override suspend fun collect(collector: FlowCollector<List<PermissionItem>>) =
            combine(*flows) { items: Array<PermissionItem?> -> items.filterNotNull() }.collect(collector)
    }
}
