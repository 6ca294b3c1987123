package permissions

import app.permission.PermissionItem
import app.permission.PermissionKind
import app.permissions.CompanionScanApi
import app.permissions.VehicleFeatures

/**
 * Every permission the vehicle connection needs for [featureState] and [scanMode], plus the
 * location permission when none of them is a location one (what AllPermissionsCollector, the
 * decompiled form of this step, computes).
 */
fun DancePermissionsProvider.allPermissions(
    featureState: VehicleFeatures.VehicleFeatureState,
    scanMode: CompanionScanApi.ScanMode,
): Set<PermissionItem> {
    val built = buildPermissions(scanMode.skipScanningPermissions, featureState)
    return if (built.none { it.kind == PermissionKind.Location }) built + locationPermission else built
}
