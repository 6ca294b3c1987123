/*
 * Holds resumption state for the suspending updateLockCode. It keeps the latest result, a label,
 * the use case, and a list and function saved across its two suspension points. When resumed, it
 * re-enters updateLockCode with itself.
 */
package lock.peripheral;

import java.util.List;

import coroutines.Resumable;

import functions.TwoArgFunction;

import suspending.ContinuationBase;
import suspending.SuspendDebugInfo;

@SuspendDebugInfo(c = "co.velratix.rider.lock.DanceUpdateManualLockCodeUseCase", f = "DanceUpdateManualLockCodeUseCase.kt", l = {23,
        34}, m = "invoke")
public final class ManualLockCodeInvokeContinuation<T> extends ContinuationBase {
    public ManualLockCodeInvokeContinuation(LockCodeUpdater lockCodeUpdater, Resumable<? super ManualLockCodeInvokeContinuation> completion) {
        super(completion);
        this.instance = lockCodeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so updateLockCode treats this object as
        // its existing state.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; updateLockCode relies on the state stored in this object rather
        // than on fresh inputs.
        return this.instance.updateLockCode(null, null, this);
    }

    // $FF: synthetic field
    public java.util.List items;
    // $FF: synthetic field
    public TwoArgFunction transform;
    // $FF: synthetic field
    public Object result;
    // $FF: synthetic field
    public int label;
    // $FF: synthetic field
    public final LockCodeUpdater instance;
    // $FF: synthetic field
    public lock.peripheral.LockCodeUpdater useCase;
}
