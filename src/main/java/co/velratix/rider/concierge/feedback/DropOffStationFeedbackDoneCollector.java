/*
 * Checks the captured feedback State a single time when the coroutine runs and invokes onDone if
 * that value is FeedbackState.Done. It then returns Unit, so the coroutine completes in one step.
 * create copies the captured callback and state into a new instance tied to the given completion,
 * and invoke runs that copy's invokeSuspend.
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

@DebugMetadata(f = "DropOffStationFeedback.kt", l = {}, m = "invokeSuspend", c = "co.velratix.rider.concierge.feedback.DropOffStationFeedbackKt$DropOffStationFeedback$1$1")
public final class DropOffStationFeedbackDoneCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onDone;
    // Read through getValue at run time, so the check sees the value current when the coroutine
    // starts, not when this object was built.
    public final State<ConciergeFeedbackViewModel.FeedbackState> $state;

    public DropOffStationFeedbackDoneCollector(Function0<Unit> function0, State<? extends ConciergeFeedbackViewModel.FeedbackState> state, Continuation<? super DropOffStationFeedbackDoneCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$onDone = function0;
        this.$state = (State<ConciergeFeedbackViewModel.FeedbackState>) state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DropOffStationFeedbackDoneCollector) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Only the completion is bound to the new instance; the obj argument is dropped here.
        return (Continuation<Unit>) (Continuation) new DropOffStationFeedbackDoneCollector(this.$onDone, this.$state, (Continuation) completion);
    }

    // Runs the callback once the feedback flow has reached its Done state.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failed Result is passed in. The call from invoke passes Unit, so nothing
        // is thrown on that path.
        ResultKt.throwOnFailure(result);
        // Equality is by reference, so only the exact Done object triggers onDone; with any other
        // value the body returns without a call.
        if (this.$state.getValue() == ConciergeFeedbackViewModel.FeedbackState.Done) {
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
