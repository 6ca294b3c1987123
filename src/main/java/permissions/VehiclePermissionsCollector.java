/*
 * Turns a vehicle feature state and a scan mode into the vehicle connection permissions by handing
 * both to the provider's buildPermissions, with no location check. invoke makes a fresh instance
 * holding the two inputs and runs invokeSuspend at once, which returns the built set and never
 * suspends.
 */
package permissions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.permissions.CompanionScanApi;
import app.permissions.VehicleFeatures;

@DebugMetadata(c = "co.velratix.rider.common.permissions.DancePermissionsProvider$vehicleConnectionPermissions$1", f = "DancePermissionsProvider.kt", l = {}, m = "invokeSuspend")
public final class VehiclePermissionsCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke; invokeSuspend dereferences scanMode, so an instance made only through the
    // constructor cannot run it.
    public VehicleFeatures.VehicleFeatureState featureState;
    public CompanionScanApi.ScanMode scanMode;
    public final PermissionsProvider provider;

    public VehiclePermissionsCollector(PermissionsProvider permissionsProvider, Continuation<? super VehiclePermissionsCollector> continuation) {
        super(3, (Continuation) continuation);
        this.provider = permissionsProvider;
    }

    @Override
    public final Object invoke(Object vehicleFeatureState, Object scanMode, Object continuation) {
        // A new instance for each call keeps each pair of inputs apart from other calls.
        VehiclePermissionsCollector vehiclePermissionsCollector = new VehiclePermissionsCollector(this.provider, (Continuation) continuation);
        vehiclePermissionsCollector.featureState = (VehicleFeatures.VehicleFeatureState) vehicleFeatureState;
        vehiclePermissionsCollector.scanMode = (CompanionScanApi.ScanMode) scanMode;
        return vehiclePermissionsCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value it is resumed with is a failure; the Unit passed by invoke makes
        // this a no-op.
        kotlin.ResultKt.throwOnFailure(obj);
        VehicleFeatures.VehicleFeatureState vehicleFeatureState = this.featureState;
        // Unlike AllPermissionsCollector, the set is returned exactly as built, with no location
        // permissions added.
        return this.provider.buildPermissions(this.scanMode.getSkipScanningPermissions(), vehicleFeatureState);
    }
}
