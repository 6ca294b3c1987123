/*
 * When run as a coroutine, this reads the captured feedback State once and calls the captured
 * onDone callback only if the value is the Done instance. It never suspends and never waits for
 * later changes. invoke builds a fresh copy through create, bound to the new completion, then runs
 * invokeSuspend on that copy with Unit.
 */
package co.velratix.rider.concierge.feedback;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(f = "DeliveryFeedback.kt", l = {}, m = "invokeSuspend", c = "co.velratix.rider.concierge.feedback.DeliveryFeedbackKt$DeliveryFeedback$1$1")
public final class DeliveryFeedbackDoneCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Callback captured from the enclosing scope; create hands the same reference to every copy it
    // builds.
    public final Function0<Unit> $onDone;
    public final State<ConciergeFeedbackViewModel.FeedbackState> $state;

    public DeliveryFeedbackDoneCollector(Function0<Unit> function0, State<? extends ConciergeFeedbackViewModel.FeedbackState> state, Continuation<? super DeliveryFeedbackDoneCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$onDone = function0;
        this.$state = (State<ConciergeFeedbackViewModel.FeedbackState>) state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or this cast throws; it is not used past the
        // cast.
        return ((DeliveryFeedbackDoneCollector) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeliveryFeedbackDoneCollector(this.$onDone, this.$state, (Continuation) completion);
    }

    // Runs the callback once the feedback flow has reached its Done state.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Identity comparison against the Done object. Any other state skips the callback, and
        // nothing here runs the check again when the state changes later.
        if (this.$state.getValue() == ConciergeFeedbackViewModel.FeedbackState.Done) {
            this.$onDone.invoke();
        }
        // Returning Unit instead of the suspended marker completes the coroutine in this single
        // step.
        return Unit.INSTANCE;
    }
}
