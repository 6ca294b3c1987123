/*
 * Holds the suspended state of ApolloConfirmExchangeBookingUseCase.invoke. result takes the
 * resumed value, label carries the step with its resumption bit, and invokeSuspend re-enters
 * invoke with null for its first argument.
 */
package app.repair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmExchangeContinuation extends ContinuationImpl {
    public Object booking;
    public Object result;
    public int label;
    public final ApolloConfirmExchangeBookingUseCase useCase;

    public ConfirmExchangeContinuation(ApolloConfirmExchangeBookingUseCase useCase, Continuation<? super ConfirmExchangeContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.invoke(null, this);
    }
}
