/*
 * Passes a permission set to the provider's vehicleRepository and wraps the resulting list flow so
 * it emits sets.
 */
package permissions

import kotlinx.coroutines.flow.Flow
import app.permission.PermissionItem

class VehicleConnectionFlatMapper(
    private val provider: DancePermissionsProvider,
) {
    operator fun invoke(
        permissionsSet: Set<PermissionItem>,
    ): Flow<Set<PermissionItem>> = VehicleConnectionPermissionsFlow(
        provider.vehicleRepository(permissionsSet),
    )
}
