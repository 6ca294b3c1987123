/*
 * Continuation object for BookDeliveryAfterTheftViewModel.handleDeliveryError. It keeps the view
 * model, the value it was resumed with and a label, and when resumed it passes itself back to that
 * static method.
 */
package warmup;

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel;

import vr.d_2;

import xr.c_2;
import xr.e_2;

@e_2(c = "co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel", f = "BookDeliveryAfterTheftViewModel.kt", l = {220,
        226}, m = "handleDeliveryError")
public final class HandleBookDeliveryErrorContinuation extends c_2 {
    public BookDeliveryAfterTheftViewModel L$0;
    public Object result;
    public final BookDeliveryAfterTheftViewModel this$0;
    public int label;

    public HandleBookDeliveryErrorContinuation(BookDeliveryAfterTheftViewModel bookDeliveryAfterTheftViewModel,
            d_2<? super HandleBookDeliveryErrorContinuation> continuation) {
        super((d_2) continuation);
        this.this$0 = bookDeliveryAfterTheftViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its low bits, then re-enters with null as the second
        // argument and this object as the continuation. result already holds the value just
        // delivered.
        this.label |= Integer.MIN_VALUE;
        return BookDeliveryAfterTheftViewModel.handleDeliveryError(this.this$0, null, this);
    }
}
