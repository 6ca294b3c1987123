/*
 * Holds the suspended state of ApolloCancelCurrentVehicleExchangeUseCase.invoke between
 * resumptions. result receives the resumed value, request and label keep progress, and
 * invokeSuspend re-enters invoke with this object.
 */
package app.repair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import rg.b_2;

public final class CancelExchangeContinuation extends ContinuationImpl {
    public b_2 request;
    public Object result;
    public int label;
    public final ApolloCancelCurrentVehicleExchangeUseCase useCase;

    public CancelExchangeContinuation(ApolloCancelCurrentVehicleExchangeUseCase useCase, Continuation<? super CancelExchangeContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin's generated state machines check to tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return useCase.invoke(this);
    }
}
