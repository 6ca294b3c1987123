package permissions

import android.Manifest
import app.animation.R
import app.flow.AppFlow
import app.permission.PermissionItem
import app.permission.PermissionKind
import app.permission.PermissionsProvider
import app.permission.PermissionResources
import app.permissions.VehicleFeatureState
import app.permissions.VehicleFeatures
import app.permissions.KnownPelleBexFeatures
import app.permissions.CompanionScanApi
import app.permissions.BatteryLevelAvailability
import app.resources2.StringResources

class DancePermissionsProvider(
    val appInfo: AppFlow,
    val resources: PermissionResources,
    val connectionStatus: VehicleFeatures,
    val localConnection: CompanionScanApi,
    val vehicleRepository: RequiredPermissionEmitter,
) : PermissionsProvider {

    private val locationPermission = PermissionItem(
        kind = PermissionKind.Location,
        drawableRes = R.drawable.ic_gps_tracker,
        title = resources.context.getString(StringResources.bike_home_permissions_location_title),
        message = resources.context.getString(StringResources.bike_permissions_location),
        contentDescription = resources.context.getString(StringResources.bike_permissions_location),
        actionLabel = resources.context.getString(StringResources.onboarding_location_action_grant_access),
        manifestPermissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
    )

    @Suppress("ktlint:standard:max-line-length")
    private fun connectionMessage(
        permissions: List<String>,
        connectedFeatures: VehicleFeatureState,
    ) = (permissions.size > 1)
        .let { twoPermissions ->
            when ((connectedFeatures as? KnownPelleBexFeatures)?.batteryLevelAvailability == BatteryLevelAvailability.OnVehicleAndThroughLocalConnection) {
                // More than one permission means the scan-and-connect wording; a single permission
                // means connect-only wording.
                false -> if (twoPermissions) StringResources.bike_permissions_scan_connect else StringResources.bike_permissions_connect
                else -> if (twoPermissions) StringResources.bike_permissions_purple_scan_connect else StringResources.bike_permissions_purple_connect
            }
        }
        .let { resources.context.getString(it) }

    /**
     * As in connectionMessage, features that are not KnownPelleBexFeatures fall back to
     * the plain legacy text.
     */
    private fun legacyLocationMessage(connectedFeatures: VehicleFeatureState) =
        ((connectedFeatures as? KnownPelleBexFeatures)?.batteryLevelAvailability == BatteryLevelAvailability.OnVehicleAndThroughLocalConnection)
            .let { forLocal ->
                when (forLocal) {
                    false -> StringResources.bike_permissions_legacy_location
                    else -> StringResources.bike_permissions_purple_legacy_location
                }
            }
            .let { resources.context.getString(it) }

    override fun buildPermissions(
        isFleetEnabled: Boolean,
        connectedFeatures: VehicleFeatureState,
    ): Set<PermissionItem> = when {
        // The SDK check comes first, so on 31 and above fleet mode still gets a Bluetooth item,
        // never an empty set.
        appInfo.sdkVersion() >= 31 -> when {
            // Fleet mode lists one permission, so connectionMessage picks the single-permission
            // text; otherwise SCAN plus CONNECT picks the scan wording.
            isFleetEnabled -> listOf(Manifest.permission.BLUETOOTH_CONNECT)
            else -> listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        }.let { requiredPermission ->
            setOf(
                PermissionItem(
                    kind = PermissionKind.Bluetooth,
                    drawableRes = R.drawable.ic_bluetooth_white,
                    title = resources.context.getString(StringResources.bike_home_permissions_bluetooth_title),
                    message = connectionMessage(
                        permissions = requiredPermission,
                        connectedFeatures = connectedFeatures,
                    ),
                    contentDescription = connectionMessage(
                        permissions = requiredPermission,
                        connectedFeatures = connectedFeatures,
                    ),
                    actionLabel = resources.context.getString(StringResources.bike_home_permissions_bluetooth_cta),
                    manifestPermissions = requiredPermission,
                )
            )
        }

        // Reached only below SDK 31: fleet mode requires nothing, all others need location.
        isFleetEnabled -> emptySet()
        else -> setOf(
            PermissionItem(
                kind = PermissionKind.Location,
                drawableRes = R.drawable.ic_gps_tracker,
                title = resources.context.getString(StringResources.bike_home_permissions_location_title),
                message = legacyLocationMessage(connectedFeatures),
                contentDescription = legacyLocationMessage(connectedFeatures),
                actionLabel = resources.context.getString(StringResources.onboarding_location_action_grant_access),
                manifestPermissions = listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
            )
        )
    }
}
