/*
 * Runs once as a coroutine body: it reads the captured State and calls onDone when the value is
 * the Done object, otherwise it does nothing. invoke goes through create to get a fresh instance
 * bound to the caller's continuation, then drives invokeSuspend with Unit. No suspension point
 * exists, so each run is a single synchronous check.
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

@DebugMetadata(f = "RepairFeedback.kt", l = {}, m = "invokeSuspend", c = "co.velratix.rider.concierge.feedback.RepairFeedbackKt$RepairFeedback$1$1")
public final class RepairFeedbackDoneCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onDone;
    // Shared by reference with every instance create makes, so all copies observe the same State
    // holder.
    public final State<ConciergeFeedbackViewModel.FeedbackState> $state;

    public RepairFeedbackDoneCollector(Function0<Unit> function0, State<? extends ConciergeFeedbackViewModel.FeedbackState> state, Continuation<? super RepairFeedbackDoneCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$onDone = function0;
        this.$state = (State<ConciergeFeedbackViewModel.FeedbackState>) state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a CoroutineScope makes this cast throw before any work
        // runs.
        return ((RepairFeedbackDoneCollector) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RepairFeedbackDoneCollector(this.$onDone, this.$state, (Continuation) completion);
    }

    // Runs the callback once the feedback flow has reached its Done state.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A one-shot test of the current value; a state that turns Done after this line runs does
        // not trigger onDone from this instance.
        if (this.$state.getValue() == ConciergeFeedbackViewModel.FeedbackState.Done) {
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
