/*
 * Builds the set of permission items the bike connection screens ask for, with all display strings
 * resolved through resources.context. buildPermissions picks a branch by SDK level and fleet mode.
 * On the Bluetooth and legacy location branches, the rationale text comes from connectionMessage
 * or legacyLocationMessage, depending on the connected vehicle features. Strings are resolved
 * again on each call.
 */
package permissions

import android.Manifest
import app.animation.R
import app.flow.AppFlow
import app.permission.PermissionItem
import app.permission.PermissionKind
import permissions.PermissionsProvider
import app.permission.PermissionResources
import app.permissions.VehicleFeatures.VehicleFeatureState
import app.permissions.VehicleFeatures
import app.permissions.VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures
import app.permissions.CompanionScanApi
import app.permissions.VehicleFeatures.BatteryLevelAvailability
import app.resources2.StringResources

/**
 * vehicleRepository is called as a function by VehicleConnectionFlatMapper, which passes it a
 * permission set and wraps the flow it returns.
 */
class DancePermissionsProvider(
    val appInfo: AppFlow,
    val resources: PermissionResources,
    val connectionStatus: VehicleFeatures,
    val localConnection: CompanionScanApi,
    val vehicleRepository: RequiredPermissionEmitter,
) : PermissionsProvider {

    /**
     * A fixed location item whose strings are resolved once, when the provider is built; unlike
     * the location item built in buildPermissions, its rationale does not depend on vehicle
     * features.
     */
    internal val locationPermission = PermissionItem(
        kind = PermissionKind.Location,
        icon = R.drawable.ic_gps_tracker,
        title = resources.context.getString(StringResources.bike_home_permissions_location_title),
        rationale = resources.context.getString(StringResources.bike_permissions_location),
        rationaleAfterDenial = resources.context.getString(StringResources.bike_permissions_location),
        ctaText = resources.context.getString(StringResources.onboarding_location_action_grant_access),
        androidPermissionsRequired = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
    )

    /**
     * Picks among four texts: the number of Android permissions decides scan-and-connect versus
     * connect-only wording, and the features decide plain versus purple wording. For example, a
     * non-fleet request on SDK 31 passes two permissions, so with local battery availability it
     * gets bike_permissions_purple_scan_connect. A fleet request passes one permission and gets
     * bike_permissions_purple_connect. A features value of any other type casts to null, the
     * comparison is false, and the plain text is used.
     */
    @Suppress("ktlint:standard:max-line-length")
    private fun connectionMessage(
        permissions: List<String>,
        connectedFeatures: VehicleFeatureState,
    ) = (permissions.size > 1)
        .let { twoPermissions ->
            when ((connectedFeatures as? KnownPelleBexFeatures)?.batteryLevelAvailability == BatteryLevelAvailability.OnVehicleAndThroughLocalConnection) {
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
        // On API 31 and up, Bluetooth access needs the BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // runtime permissions, so a single Bluetooth item is returned, and both rationale fields
        // get the same text.
        appInfo.sdkVersion() >= 31 -> when {
            // Fleet mode asks only for connect, which also makes connectionMessage pick the
            // connect-only wording.
            isFleetEnabled -> listOf(Manifest.permission.BLUETOOTH_CONNECT)
            else -> listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        }.let { requiredPermission ->
            setOf(
                PermissionItem(
                    kind = PermissionKind.Bluetooth,
                    icon = R.drawable.ic_bluetooth_white,
                    title = resources.context.getString(StringResources.bike_home_permissions_bluetooth_title),
                    rationale = connectionMessage(
                        permissions = requiredPermission,
                        connectedFeatures = connectedFeatures,
                    ),
                    rationaleAfterDenial = connectionMessage(
                        permissions = requiredPermission,
                        connectedFeatures = connectedFeatures,
                    ),
                    ctaText = resources.context.getString(StringResources.bike_home_permissions_bluetooth_cta),
                    androidPermissionsRequired = requiredPermission,
                )
            )
        }

        // Below API 31, fleet mode needs nothing, so an empty set is returned; otherwise the
        // location item uses the feature-dependent legacy text.
        isFleetEnabled -> emptySet()
        else -> setOf(
            PermissionItem(
                kind = PermissionKind.Location,
                icon = R.drawable.ic_gps_tracker,
                title = resources.context.getString(StringResources.bike_home_permissions_location_title),
                rationale = legacyLocationMessage(connectedFeatures),
                rationaleAfterDenial = legacyLocationMessage(connectedFeatures),
                ctaText = resources.context.getString(StringResources.onboarding_location_action_grant_access),
                androidPermissionsRequired = listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
            )
        )
    }
}
