/*
 * Forwards each drag value to a callback held in a Compose State, acting as a three-argument
 * suspend lambda. invoke builds a fresh instance per call, stores the float in dragValue and runs
 * invokeSuspend at once. invokeSuspend reads the State's current callback and passes it the value
 * boxed as a Float. The callback is read from the State on every call rather than captured, so a
 * replaced callback takes effect on the next drag without rebuilding this object.
 */
package app.ui;

import continuation.Continuation;

import coroutine.ContinuationImpl2;
import coroutine.DebugMetadata;

import function.ColorTransform;
import function.Function3;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import runtime.State;

import scope.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.view.DanceLockSliderKt$DanceLockSlider$4$drag$1$1", f = "DanceLockSlider.kt", l = {}, m = "invokeSuspend")
public final class DanceLockSliderDragCollector extends ContinuationImpl2 implements Function3<CoroutineScope, Float, Continuation<? super Unit>, Object> {
    public float dragValue;
    public final State<ColorTransform<Float, Object>> onValueChange;

    public DanceLockSliderDragCollector(State<? extends ColorTransform<? super Float, ? extends Object>> onValueChange, Continuation<? super DanceLockSliderDragCollector> continuation) {
        // The 3 is the lambda's arity, matching the scope, value and continuation parameters of
        // invoke.
        super(3, continuation);
        this.onValueChange = (State<ColorTransform<Float, Object>>) (State) onValueChange;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Float f, Continuation<? super Unit> continuation) {
        DanceLockSliderDragCollector collector = new DanceLockSliderDragCollector(this.onValueChange, (Continuation) continuation);
        collector.dragValue = f.floatValue();
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        float f = this.dragValue;
        this.onValueChange.getValue().invoke(Float.valueOf(f));
        return Unit.INSTANCE;
    }
}
