/*
 * Suspend block that submits the held survey comment state when it runs. Nothing in it suspends,
 * so each run does its work at once and returns Unit. create builds a fresh instance bound to the
 * same state, and invoke runs that fresh instance.
 */
package app.cancellation.offer;

import continuation.Continuation;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;
import state.SurveyCommentState;

@DebugMetadata(c = "co.velratix.rider.more.subscription.cancellation.CancellationSurveyKt$SurveyOtherComment$2$1", f = "CancellationSurvey.kt", l = {}, m = "invokeSuspend")
public final class SurveyOtherCommentEffect extends SuspendLambda implements Function2 {
    public final SurveyCommentState state;

    public SurveyOtherCommentEffect(SurveyCommentState surveyCommentState, Continuation<? super SurveyOtherCommentEffect> continuation) {
        super(2, (Continuation) continuation);
        this.state = surveyCommentState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument is ignored, and only the shared state carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new SurveyOtherCommentEffect(this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SurveyOtherCommentEffect) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.material.internal.a_2.q0(obj);
        // Submission happens on every run, so running the block twice submits twice.
        this.state.submit();
        return Unit.INSTANCE;
    }
}
