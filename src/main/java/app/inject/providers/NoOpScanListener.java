package app.inject.providers;

import android.bluetooth.le.ScanFilter;

import companion.CompanionDeviceManagerState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * No effect: every call returns Unit at once without suspending, and the reported state is Idle.
 */
public final class NoOpScanListener implements CompanionDeviceManagerState {
    @Override // CompanionDeviceManagerState
    public final Object associate(ScanFilter scanFilter, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // CompanionDeviceManagerState
    public final ys.g_2<CompanionDeviceManagerState.State> getState() {
        CompanionDeviceManagerState.State.Idle idle = CompanionDeviceManagerState.State.Idle.INSTANCE;
        return (ys.g_2<CompanionDeviceManagerState.State>) (ys.g_2) new ys.j_2(idle);
    }

    @Override // CompanionDeviceManagerState
    public final Unit cancel(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override // CompanionDeviceManagerState
    public final Object disassociate(String str, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
