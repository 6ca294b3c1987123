/*
 * Keeps the suspended progress of subscription-state loading between resumptions, and on resume
 * reenters YourSubscriptionViewModel.loadSubscriptionState with the stored model and itself. It
 * holds the resumed value, a state counter, and slots for a view model and three intermediate
 * values, none of which this class writes.
 */
package app.subscription2;

import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ys.g0_2;

/**
 * Continuation wrapper for Kotlin coroutine suspension.
 */
@DebugMetadata(c = "co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel", f = "YourSubscriptionViewModel.kt", l = {
        79,
        82,
        83
}, m = "fetchYourSubscriptionState")
public final class FetchSubscriptionStateContinuation extends ContinuationImpl {
    // Holds the value or failure passed to the latest resumption.
    public Object result;
    public int resumeState;
    public final YourSubscriptionViewModel model;
    // Starts as null, like state, previousState and stateResult below.
    public YourSubscriptionViewModel viewModel;
    public ys.g_2 state;
    public ys.g_2 previousState;
    public g0_2 stateResult;

    public FetchSubscriptionStateContinuation(final YourSubscriptionViewModel model, Continuation<? super FetchSubscriptionStateContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a state of 3 becomes 0x80000003 and a
        // negative state stays as it is.
        this.resumeState |= Integer.MIN_VALUE;
        return YourSubscriptionViewModel.loadSubscriptionState(model, this);
    }
}
