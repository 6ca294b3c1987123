/*
 * Holds the suspended state of SubscriptionOffersViewModel.takeOffer. Its invokeSuspend stores the
 * resumed value and re-enters takeOffer with this same object, so the fields persist between
 * entries.
 */
package app.subscription.offers;

import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersViewModel;

import vr.d_2;

import xr.c_2;
import xr.e_2;

@e_2(c = "co.velratix.rider.more.subscription.upgrade.SubscriptionOffersViewModel", f = "SubscriptionOffersViewModel.kt", l = 137, m = "takeOffer")
public final class TakeOfferContinuation extends c_2 {
    public int label;
    /**
     * The view model that is passed back as takeOffer's first argument.
     */
    public final SubscriptionOffersViewModel this$0;
    public SubscriptionOffersViewModel L$0;
    public Object result;

    public TakeOfferContinuation(SubscriptionOffersViewModel subscriptionOffersViewModel, d_2<? super TakeOfferContinuation> continuation) {
        super((d_2) continuation);
        this.this$0 = subscriptionOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of label intact, so a label of 1
        // becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        // The annotation's m attribute names takeOffer, the same method called here.
        return SubscriptionOffersViewModel.takeOffer(this.this$0, this);
    }
}
