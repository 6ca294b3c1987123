/*
 * Keeps the suspended progress of DropOffViewModel.isILockIt between resumptions, and on resume
 * reenters that method with the stored model and itself.
 */
package app.dropoff;

import co.velratix.rider.dropoff.DropOffViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation wrapper for Kotlin coroutine suspension.
 */
@DebugMetadata(c = "co.velratix.rider.dropoff.DropOffViewModel", f = "DropOffViewModel.kt", l = 381, m = "isILockIt")
public final class IsILockItContinuation extends ContinuationImpl {
    /**
     * Holds the value or failure passed to the latest resumption.
     */
    public Object result;
    public int resumeState;
    public final DropOffViewModel model;

    public IsILockItContinuation(final DropOffViewModel model, Continuation<? super IsILockItContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a state of 1 becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return DropOffViewModel.isILockIt(model, this);
    }
}
