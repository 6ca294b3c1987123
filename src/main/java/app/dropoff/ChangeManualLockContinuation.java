/*
 * Keeps the suspended progress of DropOffViewModel.changeManualLockAndDropOff between resumptions,
 * and on resume reenters that method with the stored model and itself.
 */
package app.dropoff;

import co.velratix.rider.dropoff.DropOffViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation wrapper for Kotlin coroutine suspension.
 */
@DebugMetadata(c = "co.velratix.rider.dropoff.DropOffViewModel", f = "DropOffViewModel.kt", l = {
        406,
        428
}, m = "changeManualLockAndDropOff")
public final class ChangeManualLockContinuation extends ContinuationImpl {
    // Holds the value or failure passed to the latest resumption.
    public Object result;
    public int resumeState;
    public final DropOffViewModel model;
    // Not written by this class; it starts as null.
    public DropOffViewModel viewModel;

    public ChangeManualLockContinuation(final DropOffViewModel model, Continuation<? super ChangeManualLockContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a state of 1 becomes 0x80000001 and a
        // negative state stays as it is.
        this.resumeState |= Integer.MIN_VALUE;
        return DropOffViewModel.changeManualLockAndDropOff(model, null, this);
    }
}
