/*
 * A one-argument suspend lambda that never suspends and captures nothing. invoke builds a new
 * instance around the given continuation and runs its body immediately; the body hands its
 * incoming result to a_2.q0 and then finishes by returning Unit.
 */
package app.banners;

import continuation.Continuation;

import functions.ColorTransform;

import intrinsics.CoroutineSingletons;

import runtime.Unit;

import suspending.SuspendDebugInfo;
import suspending.SuspendLambdaBase;

@SuspendDebugInfo(c = "com.example.app.common.banners.ComposableSingletons$DropOffOverlayKt$lambda-7$1$1", f = "DropOffOverlay.kt", l = {}, m = "invokeSuspend")
public final class DropOffOverlayLambda7 extends SuspendLambdaBase implements ColorTransform {

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DropOffOverlayLambda7((Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every call constructs a separate instance and resumes it with Unit rather than reusing
        // this one.
        return new DropOffOverlayLambda7((Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        return Unit.INSTANCE;
    }

    public DropOffOverlayLambda7(Continuation<? super DropOffOverlayLambda7> completion) {
        // Arity 1 matches invoke, which takes only the continuation.
        super(1, (Continuation) completion);
    }
}
