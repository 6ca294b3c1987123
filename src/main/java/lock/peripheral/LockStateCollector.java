package lock.peripheral;

import co.velratix.rider.usecase.lock.LockHardwareState;
import co.velratix.rider.usecase.lock.ReportedLockState;

import app.analytics.events.LockClosedEvent;
import app.analytics.events.LockErrorEvent;
import app.analytics.events.LockOpenedEvent;

import core.UnitValue;

import coroutines.Resumable;

import flows.ValueCollector;

public final class LockStateCollector<T> implements ValueCollector {
    public LockStateCollector(LockDependencies useCase) {
        this.owner = useCase;
    }

    @Override
    public final Object emit(Object value, Resumable $completion) {
        // Any value other than a ReportedLockState fails the cast with ClassCastException.
        Object newState = value;
        String firmwareVersion = String.valueOf(((ReportedLockState) newState).getFirmwareVersion());
        LockHardwareState lockHardwareState = ((ReportedLockState) newState).getLockHardwareState();
        // Tracks at most one analytics event per state and always returns UnitValue.INSTANCE.
        if (lockHardwareState instanceof LockHardwareState.Locked) {
            switch (((LockHardwareState.Locked) lockHardwareState).getReason()) {
                case None:
                    owner.store.track(new LockClosedEvent(firmwareVersion));
                    return UnitValue.INSTANCE;
                // Tracks the error, then falls through to default, which only returns.
                case BlockedBolt:
                    owner.store.track(new LockErrorEvent(LockErrorEvent.LockErrorType.CouldNotOpenBoltBlocked, firmwareVersion));
                // Other Locked reasons track nothing.
                default:
                    return UnitValue.INSTANCE;
            }
        } else if (lockHardwareState instanceof LockHardwareState.Unlocked) {
            switch (((LockHardwareState.Unlocked) lockHardwareState).getReason()) {
                case None:
                    owner.store.track(new LockOpenedEvent(firmwareVersion));
                    return UnitValue.INSTANCE;
                // Movement while unlocked is reported as a failed close.
                case Movement:
                    owner.store.track(new LockErrorEvent(LockErrorEvent.LockErrorType.CouldNotCloseMovement, firmwareVersion));
                    return UnitValue.INSTANCE;
                // Same fall-through as above: the error is tracked, then default returns without
                // tracking more.
                case BlockedBolt:
                    owner.store.track(new LockErrorEvent(LockErrorEvent.LockErrorType.CouldNotCloseBoltBlocked, firmwareVersion));
                default:
                    return UnitValue.INSTANCE;
            }
        } else {
            // Any other hardware state is ignored.
            return UnitValue.INSTANCE;
        }
    }

    public final LockDependencies owner;
}
