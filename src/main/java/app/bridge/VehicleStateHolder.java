/*
 * Keeps the vehicle session state, lock state, lock command result, error signal and version info
 * in Kotlin MutableStateFlows, and implements VehicleLockProvider over them. Writers assign values
 * through the public mutable fields. The provider methods either hand out read-only asStateFlow
 * views or read the current value directly. The flows start at NotConnected.Init, Unknown, Unknown
 * and Unit, so readers always find a value before any update.
 */
package app.bridge;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.permissions.ConnectionState;
import app.permissions.VehicleLockProvider;
import app.permissions.VehicleLockProvider.LockStateResult;

import co.velratix.rider.usecase.lock.ReportedLockState;

public final class VehicleStateHolder implements VehicleLockProvider {
    public final MutableStateFlow errorFlow;
    public final MutableStateFlow lockCommandFlow;
    public final MutableStateFlow lockStateFlow;
    public final MutableStateFlow sessionStateFlow;
    /** The version information the connected vehicle last reported. */
    public final MutableStateFlow versionInfo = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());

    public VehicleStateHolder() {
        this.sessionStateFlow = StateFlowKt.MutableStateFlow(ConnectionState.NotConnected.Init.INSTANCE);
        this.lockStateFlow = StateFlowKt.MutableStateFlow(LockStateResult.Unavailable.Unknown.INSTANCE);
        this.lockCommandFlow = StateFlowKt.MutableStateFlow(LockStateResult.Unavailable.Unknown.INSTANCE);
        this.errorFlow = StateFlowKt.MutableStateFlow(kotlin.Unit.INSTANCE);
    }

    /**
     * Backed by lockStateFlow; the session flow is exposed through vehicleState().
     */
    @Override
    public final StateFlow connectionState() {
        return FlowKt.asStateFlow(this.lockStateFlow);
    }

    /**
     * Snapshot of sessionStateFlow's current value; the cast throws ClassCastException if anything
     * other than a ConnectionState was stored.
     */
    @Override
    public final ConnectionState connectionStateFlow() {
        return (ConnectionState) this.sessionStateFlow.getValue();
    }

    @Override
    public final StateFlow lockCommandResult() {
        return FlowKt.asStateFlow(this.lockCommandFlow);
    }

    @Override
    public final StateFlow lockErrors() {
        return FlowKt.asStateFlow(this.errorFlow);
    }

    /**
     * Current lock state snapshot, the same value that connectionState() streams.
     */
    @Override
    public final LockStateResult<ReportedLockState> reportedLockState() {
        return (LockStateResult) this.lockStateFlow.getValue();
    }

    @Override
    public final StateFlow vehicleState() {
        return FlowKt.asStateFlow(this.sessionStateFlow);
    }
}
