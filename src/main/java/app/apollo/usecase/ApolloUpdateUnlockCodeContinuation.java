/*
 * Resumable frame for a suspended updateLockCode call, with three result slots for values that
 * must outlive its pauses. Each resume records the incoming value in result, flags label, and
 * re-enters updateLockCode with this frame.
 */
package app.apollo.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.api.usecase.ApolloUpdateManualUnlockCodeOnApiUseCase", f = "ApolloUpdateManualUnlockCodeOnApiUseCase.kt", l = {33, 34, 38, 43}, m = "invoke")
public final class ApolloUpdateUnlockCodeContinuation extends ContinuationImpl {
    public Object firstResult;
    public Object secondResult;
    public Object thirdResult;
    public Object result;
    public int label;
    public final UpdateLockCodeUseCase unlockCodeUseCase;

    public ApolloUpdateUnlockCodeContinuation(UpdateLockCodeUseCase updateLockCodeUseCase, Continuation<? super ApolloUpdateUnlockCodeContinuation> continuation) {
        super((Continuation) continuation);
        this.unlockCodeUseCase = updateLockCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume, so the callee reuses this frame instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.unlockCodeUseCase.updateLockCode(null, false, this);
    }
}
