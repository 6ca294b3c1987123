package permissions

import app.permission.PermissionItem
import ys.FlowCollector
import ys.emitAll
import ys.map

class AllUngrantedPermissionsFlow(
    private val permissionsProvider: DancePermissionsProvider,
) {
    /**
     * Emits each upstream list with granted items removed. An empty list means everything is
     * granted. Suspends until the upstream flow completes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<PermissionItem>>,
        permissionsToCheck: Set<String>,
    ) =
        collector.emitAll(
            permissionsProvider.vehicleRepository.a(
                permissionsToCheck,
            ).map {
                it.filter { !it.granted }
            },
        )
}
