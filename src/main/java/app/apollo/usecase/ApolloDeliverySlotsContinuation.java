/*
 * Holds the saved state of a suspended fetchByContactless call on the pickup-type use case and
 * resumes it. The zoneId and flag fields sit beside result and label so those values survive while
 * the call is paused.
 */
package app.apollo.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.api.usecase.ApolloDeliverySlotsUseCase", f = "ApolloDeliverySlotsUseCase.kt", l = {25}, m = "invoke")
public final class ApolloDeliverySlotsContinuation extends ContinuationImpl {
    public String zoneId;
    public boolean flag;
    public Object result;
    public int label;
    public final PickupTypeUseCase deliverySlotsUseCase;

    public ApolloDeliverySlotsContinuation(PickupTypeUseCase pickupTypeUseCase, Continuation<? super ApolloDeliverySlotsContinuation> continuation) {
        super((Continuation) continuation);
        this.deliverySlotsUseCase = pickupTypeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the coroutine convention that tells the callee it
        // is being re-entered with this existing frame, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.deliverySlotsUseCase.fetchByContactless(null, false, this);
    }
}
