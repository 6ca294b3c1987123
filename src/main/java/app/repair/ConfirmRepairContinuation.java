/*
 * Holds the suspended state of ApolloConfirmRepairBookingUseCase.invoke across its suspension
 * points. The saved values include an ApiResponse and a CurrentRepairBooking. invokeSuspend stores
 * the resumed value in input, not in result, and then re-enters invoke with null for both leading
 * arguments.
 */
package app.repair;

import app.flow.ApiResponse;

import app.graphql2.CurrentRepairBookingQuery;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmRepairContinuation extends ContinuationImpl {
    public Object booking;
    public Object result;
    public Object step;
    public ApiResponse session;
    public CurrentRepairBookingQuery.Data.CurrentRepairBooking payment;
    public Object input;
    public int label;
    public final ApolloConfirmRepairBookingUseCase useCase;

    public ConfirmRepairContinuation(ApolloConfirmRepairBookingUseCase confirmRepairBookingUseCase, Continuation<? super ConfirmRepairContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = confirmRepairBookingUseCase;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit in label marks this call as a resumption for the generated state machine.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, null, this);
    }
}
