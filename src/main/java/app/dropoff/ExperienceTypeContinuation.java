/*
 * Keeps the suspended progress of DropOffViewModel.experienceType between resumptions, and on
 * resume reenters that method with the stored model and itself.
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
        190,
        190
}, m = "experienceType")
public final class ExperienceTypeContinuation extends ContinuationImpl {
    // Holds the value or failure passed to the latest resumption.
    public Object result;
    public int resumeState;
    public final DropOffViewModel model;

    public ExperienceTypeContinuation(final DropOffViewModel model, Continuation<? super ExperienceTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a state of 0 becomes 0x80000000.
        this.resumeState |= Integer.MIN_VALUE;
        return DropOffViewModel.experienceType(model, this);
    }
}
