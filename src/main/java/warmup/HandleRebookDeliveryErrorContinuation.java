/*
 * Continuation object tied to a RebookDeliveryViewModel. It keeps the value it is resumed with and
 * a label, and on resumption it passes itself to the static onRebookResult.
 */
package warmup;

import co.velratix.rider.handover.warmup.RebookDeliveryViewModel;

import vr.d_2;

import xr.c_2;
import xr.e_2;

@e_2(c = "co.velratix.rider.handover.warmup.RebookDeliveryViewModel", f = "RebookDeliveryViewModel.kt", l = {219, 225}, m = "handleDeliveryError")
public final class HandleRebookDeliveryErrorContinuation extends c_2 {
    public RebookDeliveryViewModel L$0;
    public Object result;
    public final RebookDeliveryViewModel this$0;
    public int label;

    public HandleRebookDeliveryErrorContinuation(RebookDeliveryViewModel rebookDeliveryViewModel,
            d_2<? super HandleRebookDeliveryErrorContinuation> continuation) {
        super((d_2) continuation);
        this.this$0 = rebookDeliveryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves its low bits intact, then calls back with null as
        // the second argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return RebookDeliveryViewModel.onRebookResult(this.this$0, null, this);
    }
}
