/*
 * A suspend lambda taking one argument that never suspends and holds no state. invoke wraps the
 * given continuation in a new instance and runs invokeSuspend directly, which passes its incoming
 * result to a_2.q0 and finishes with Unit.
 */
package app.banners;

import continuation.Continuation;

import functions.ColorTransform;

import intrinsics.CoroutineSingletons;

import runtime.Unit;

import suspending.SuspendDebugInfo;
import suspending.SuspendLambdaBase;

@SuspendDebugInfo(c = "com.example.app.common.banners.ComposableSingletons$DropOffOverlayKt$lambda-15$1$1", f = "DropOffOverlay.kt", l = {}, m = "invokeSuspend")
public final class DropOffOverlayLambda15 extends SuspendLambdaBase implements ColorTransform {

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DropOffOverlayLambda15((Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation creates its own instance and starts it with Unit as the resumed value.
        return new DropOffOverlayLambda15((Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        return Unit.INSTANCE;
    }

    public DropOffOverlayLambda15(Continuation<? super DropOffOverlayLambda15> completion) {
        // Arity 1 here matches invoke, whose only argument is the continuation.
        super(1, (Continuation) completion);
    }
}
