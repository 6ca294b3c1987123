/*
 * Holds the suspended state of TelriMexViewModel.emitCoreStateWhenSubscribed. result takes the
 * resumed value, label tracks progress, and invokeSuspend re-enters the static method with null
 * for its middle argument and this continuation last.
 */
package app.torravo;

import co.velratix.rider.handover.telrimex.TelriMexViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitCoreStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TelriMexViewModel model;

    public EmitCoreStateContinuation(TelriMexViewModel telriMexViewModel, Continuation<? super EmitCoreStateContinuation> continuation) {
        super((Continuation) continuation);
        this.model = telriMexViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the state machine it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return TelriMexViewModel.emitCoreStateWhenSubscribed(this.model, null, this);
    }
}
