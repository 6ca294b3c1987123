package permissions

import app.permission.PermissionItem
import app.permissions.VehicleFeatures

/**
 * Builds the permissions the vehicle's connection needs.
 */
interface PermissionsProvider {
    fun buildPermissions(
        isFleetEnabled: Boolean,
        connectedFeatures: VehicleFeatures.VehicleFeatureState,
    ): Set<PermissionItem>
}
