/*
 * Receives each reported lock state from a flow and records an analytics event through
 * owner.store. The event depends on whether the hardware is locked or unlocked and on the reason
 * given. Every event carries the firmware version as a string. No call suspends.
 */
package lock.peripheral;

import co.velratix.rider.usecase.lock.LockHardwareState;
import co.velratix.rider.usecase.lock.ReportedLockState;

import app.analytics.events.LockClosedEvent;
import app.analytics.events.LockErrorEvent;
import app.analytics.events.LockOpenedEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LockStateCollector<T> implements FlowCollector<Object> {
    public LockStateCollector(LockDependencies useCase) {
        this.owner = useCase;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> $completion) {
        // The value is cast to ReportedLockState without a check, so any other type throws
        // ClassCastException.
        Object newState = value;
        String firmwareVersion = String.valueOf(((ReportedLockState) newState).getFirmwareVersion());
        LockHardwareState lockHardwareState = ((ReportedLockState) newState).getLockHardwareState();
        // Tracks at most one analytics event per state and always returns Unit.INSTANCE.
        if (lockHardwareState instanceof LockHardwareState.Locked) {
            // A locked state with reason None is a normal close; a locked state with BlockedBolt
            // means an open attempt failed; any other reason records nothing.
            switch (((LockHardwareState.Locked) lockHardwareState).getReason()) {
                case None:
                    owner.store.track(new LockClosedEvent(firmwareVersion));
                    return Unit.INSTANCE;
                // Falls through into default, which only returns, so one error event is tracked.
                case BlockedBolt:
                    owner.store.track(new LockErrorEvent(LockErrorEvent.LockErrorType.CouldNotOpenBoltBlocked, firmwareVersion));
                default:
                    return Unit.INSTANCE;
            }
        } else if (lockHardwareState instanceof LockHardwareState.Unlocked) {
            // An unlocked state with reason None is a normal open; Movement or BlockedBolt means a
            // close attempt failed; any other reason records nothing.
            switch (((LockHardwareState.Unlocked) lockHardwareState).getReason()) {
                case None:
                    owner.store.track(new LockOpenedEvent(firmwareVersion));
                    return Unit.INSTANCE;
                case Movement:
                    owner.store.track(new LockErrorEvent(LockErrorEvent.LockErrorType.CouldNotCloseMovement, firmwareVersion));
                    return Unit.INSTANCE;
                // Falls through into default after tracking, so only this one error event is
                // recorded.
                case BlockedBolt:
                    owner.store.track(new LockErrorEvent(LockErrorEvent.LockErrorType.CouldNotCloseBoltBlocked, firmwareVersion));
                default:
                    return Unit.INSTANCE;
            }
        } else {
            // States that are neither locked nor unlocked record nothing.
            return Unit.INSTANCE;
        }
    }

    public final LockDependencies owner;
}
