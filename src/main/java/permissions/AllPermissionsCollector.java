/*
 * Combines a vehicle feature state and a scan mode into the full set of permissions to request.
 * invoke makes a fresh instance holding both inputs and runs invokeSuspend at once, which never
 * suspends. It builds the vehicle permissions through the provider, passing the scan mode's
 * skip-scanning flag. It then adds the provider's location permissions unless the built set
 * already holds a Location-kind item.
 */
package permissions;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import collections.SetOperations;
import coroutines.Continuation;
import functions.Function3;
import internal.DebugMetadata;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import app.permission.PermissionItem;
import app.permission.PermissionKind;
import app.permissions.CompanionScanApi;
import app.permissions.VehicleFeatures;

@DebugMetadata(c = "co.velratix.rider.common.permissions.DancePermissionsProvider$allPermissions$1", f = "DancePermissionsProvider.kt", l = {}, m = "invokeSuspend")
public final class AllPermissionsCollector extends SuspendLambda implements Function3 {
    // Both inputs are set by invoke before invokeSuspend reads them; scanMode is dereferenced, so
    // it must not be null.
    public VehicleFeatures.VehicleFeatureState featureState;
    public CompanionScanApi.ScanMode scanMode;
    public final PermissionsProvider provider;

    public AllPermissionsCollector(PermissionsProvider permissionsProvider, Continuation<? super AllPermissionsCollector> continuation) {
        super(3, continuation);
        this.provider = permissionsProvider;
    }

    @Override
    public final Object invoke(Object vehicleFeatureState, Object scanMode, Object continuation) {
        AllPermissionsCollector allPermissionsCollector = new AllPermissionsCollector(this.provider, (Continuation) continuation);
        allPermissionsCollector.featureState = (VehicleFeatures.VehicleFeatureState) vehicleFeatureState;
        allPermissionsCollector.scanMode = (CompanionScanApi.ScanMode) scanMode;
        return allPermissionsCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        VehicleFeatures.VehicleFeatureState vehicleFeatureState = this.featureState;
        // The skip flag from the scan mode goes to buildPermissions together with the feature
        // state.
        boolean skipScanningPermissions = this.scanMode.getSkipScanningPermissions();
        PermissionsProvider permissionsProvider = this.provider;
        Set<PermissionItem> buildPermissions = permissionsProvider.buildPermissions(skipScanningPermissions, vehicleFeatureState);
        boolean hasLocation = false;
        if (!(buildPermissions instanceof Collection) || !buildPermissions.isEmpty()) {
            Iterator<PermissionItem> it = buildPermissions.iterator();
            // The loop stops at the first Location item. An empty set leaves hasLocation false, so
            // the location permissions get added.
            while (it.hasNext()) {
                if (it.next().kind == PermissionKind.Location) {
                    hasLocation = true;
                    break;
                }
            }
        }
        // Location permissions are added only when none of the built ones is a location permission
        return !hasLocation ? SetOperations.plus(buildPermissions, permissionsProvider.locationPermissions) : buildPermissions;
    }
}
