/*
 * Resume state for the model's lookupCurrentLocationAddress suspend method, whose annotation lists
 * two source lines; on resume it stores the result and re-enters access$lookupCurrentLocation with
 * itself as the continuation.
 */
package addresslocator.state;

import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(
    c = "co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel",
    f = "AddressLocatorViewModel.kt",
    l = { 153, 157 },
    m = "lookupCurrentLocationAddress"
)
public final class LookupCurrentLocationContinuation extends ContinuationImpl {

    public final AddressLocatorViewModel model;

    public AddressLocatorViewModel viewModel;

    public int label;

    public Object result;

    public LookupCurrentLocationContinuation(
        final AddressLocatorViewModel model,
        final Continuation<? super LookupCurrentLocationContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets only the sign bit, so label 2 turns into Integer.MIN_VALUE + 2 and its lower
        // bits survive.
        this.label |= Integer.MIN_VALUE;
        return AddressLocatorViewModel.access$lookupCurrentLocation(this.model, (Continuation)this);
    }

}
