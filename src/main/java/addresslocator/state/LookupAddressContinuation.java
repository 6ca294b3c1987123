/*
 * Resume state for the model's lookupAddress suspend method: it keeps the step label and the
 * latest result, and on resume re-enters that method through the model's access$lookupAddressFlow
 * accessor, passing null and itself as the continuation.
 */
package addresslocator.state;

import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(
    c = "co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel",
    f = "AddressLocatorViewModel.kt",
    l = { 132 },
    m = "lookupAddress"
)
public final class LookupAddressContinuation extends ContinuationImpl {

    public final AddressLocatorViewModel model;

    public int label;

    public Object result;

    public LookupAddressContinuation(final AddressLocatorViewModel model, final Continuation<? super LookupAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit keeps the low 31 bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return AddressLocatorViewModel.access$lookupAddressFlow(this.model, null, (Continuation)this);
    }

}
