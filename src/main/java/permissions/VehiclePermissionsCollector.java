package permissions;

import coroutines.Continuation;
import functions.Function3;
import internal.DebugMetadata;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import app.permissions.CompanionScanApi;
import app.permissions.VehicleFeatures;

/**
 * Same inputs as AllPermissionsCollector, but returns the built set without adding location
 * permissions.
 */
@DebugMetadata(c = "co.velratix.rider.common.permissions.DancePermissionsProvider$vehicleConnectionPermissions$1", f = "DancePermissionsProvider.kt", l = {}, m = "invokeSuspend")
public final class VehiclePermissionsCollector extends SuspendLambda implements Function3 {
    public VehicleFeatures.VehicleFeatureState featureState;
    public CompanionScanApi.ScanMode scanMode;
    public final PermissionsProvider provider;

    public VehiclePermissionsCollector(PermissionsProvider permissionsProvider, Continuation<? super VehiclePermissionsCollector> continuation) {
        super(3, continuation);
        this.provider = permissionsProvider;
    }

    @Override
    public final Object invoke(Object vehicleFeatureState, Object scanMode, Object continuation) {
        // A new instance per call, so the two fields are never shared between invocations.
        VehiclePermissionsCollector vehiclePermissionsCollector = new VehiclePermissionsCollector(this.provider, (Continuation) continuation);
        vehiclePermissionsCollector.featureState = (VehicleFeatures.VehicleFeatureState) vehicleFeatureState;
        vehiclePermissionsCollector.scanMode = (CompanionScanApi.ScanMode) scanMode;
        return vehiclePermissionsCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        VehicleFeatures.VehicleFeatureState vehicleFeatureState = this.featureState;
        // A null scanMode throws here; the result is passed through unchanged.
        return this.provider.buildPermissions(this.scanMode.getSkipScanningPermissions(), vehicleFeatureState);
    }
}
