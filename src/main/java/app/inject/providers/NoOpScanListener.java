/*
 * Satisfies the CompanionDeviceManagerState contract without touching any real device association.
 * The three suspend methods finish synchronously and the association flow holds one value.
 */
package app.inject.providers;

import android.bluetooth.le.ScanFilter;

import app.companion.CompanionDeviceManagerState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * No effect: every call returns Unit at once without suspending, and the reported state is NoAddress.
 */
public final class NoOpScanListener implements CompanionDeviceManagerState {
    @Override // CompanionDeviceManagerState
    public final Object markSuccessfulPairing(ScanFilter scanFilter, Continuation<? super Unit> continuation) {
        // Returning Unit.INSTANCE instead of COROUTINE_SUSPENDED tells the caller's coroutine
        // machinery the call finished at once, so the continuation is never resumed later.
        return Unit.INSTANCE;
    }

    @Override // CompanionDeviceManagerState
    public final Flow<CompanionDeviceManagerState.AssociationStatus> currentAssociation() {
        CompanionDeviceManagerState.AssociationStatus.NoAddress idle = CompanionDeviceManagerState.AssociationStatus.NoAddress.INSTANCE;
        // flowOf emits this single status to each collector and then completes, so collectors
        // never see a later change.
        return FlowKt.flowOf(idle);
    }

    @Override // CompanionDeviceManagerState
    public final Object clearAssociations(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // CompanionDeviceManagerState
    public final Object removeAssociationsNotMatching(String str, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
