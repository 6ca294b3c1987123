/*
 * Holds the suspended state of TelriMexViewModel.addPendingVehicleOnboarding. owner is the view
 * model passed back on each re-entry, model keeps a view model reference across suspension, result
 * takes the resumed value, and label tracks the step.
 */
package app.torravo;

import co.velratix.rider.handover.telrimex.TelriMexViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddPendingVehicleContinuation extends ContinuationImpl {
    public TelriMexViewModel model;
    public Object result;
    public int label;
    public final TelriMexViewModel owner;

    public AddPendingVehicleContinuation(TelriMexViewModel telriMexViewModel, Continuation<? super AddPendingVehicleContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = telriMexViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this as a resumption for the static state machine.
        this.label |= Integer.MIN_VALUE;
        return TelriMexViewModel.addPendingVehicleOnboarding(this.owner, this);
    }
}
