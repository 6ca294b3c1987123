package permissions

import app.permission.PermissionItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class AllUngrantedPermissionsFlow(
    private val permissionsProvider: DancePermissionsProvider,
) : suspend (FlowCollector<Set<PermissionItem>>, Set<PermissionItem>) -> Unit {
    /**
     * Emits each upstream list with granted items removed. An empty list means everything is
     * granted. Suspends until the upstream flow completes.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<Set<PermissionItem>>,
        permissionsToCheck: Set<PermissionItem>,
    ) =
        collector.emitAll(
            permissionsProvider.vehicleRepository(
                permissionsToCheck,
            ).map {
                // The emitter leaves out granted items; each list becomes a set, so duplicate
                // items collapse and list order is lost.
                it.toSet()
            },
        )
}
