package app.bridge;

import app.flow.MutableStateFlow;
import app.flow.SourceFlow;
import app.permissions.ConnectionState;
import app.permissions.VehicleLockProvider;
import app.permissions.VehicleLockProvider.LockStateResult;
import app.rides.RideUtils;
import app.warmup.WarmupScreens;

import co.velratix.rider.usecase.lock.ReportedLockState;

import com.google.android.material.internal.a_2;

/**
 * Holds session, lock, lock-command and error state, each in its own flow seeded by the
 * constructor.
 */
public final class VehicleStateHolder implements VehicleLockProvider {
    public final MutableStateFlow errorFlow;
    public final MutableStateFlow lockCommandFlow;
    public final MutableStateFlow lockStateFlow;
    public final MutableStateFlow sessionStateFlow;

    public VehicleStateHolder() {
        this.sessionStateFlow = RideUtils.wrapNullable(ConnectionState.NotConnected.Init.instance);
        this.lockStateFlow = RideUtils.wrapNullable(LockStateResult.Unavailable.Unknown.instance);
        // Command results share the Unknown starting value with lock state but live in a separate
        // flow.
        this.lockCommandFlow = RideUtils.wrapNullable(LockStateResult.Unavailable.Unknown.instance);
        this.errorFlow = RideUtils.wrapNullable(WarmupScreens.instance);
    }

    @Override
    public final SourceFlow connectionState() {
        return a_2.j(this.lockStateFlow);
    }

    @Override
    public final ConnectionState connectionStateFlow() {
        return (ConnectionState) this.sessionStateFlow.getValue();
    }

    @Override
    public final SourceFlow lockCommandResult() {
        return a_2.j(this.lockCommandFlow);
    }

    @Override
    public final SourceFlow lockErrors() {
        return a_2.j(this.errorFlow);
    }

    @Override
    public final LockStateResult<ReportedLockState> reportedLockState() {
        return (LockStateResult) this.lockStateFlow.getValue();
    }

    @Override
    public final SourceFlow vehicleState() {
        return a_2.j(this.sessionStateFlow);
    }
}
