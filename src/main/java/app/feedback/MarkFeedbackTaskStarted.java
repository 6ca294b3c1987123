package app.feedback;

import prefs.FeedbackTaskKeys;

/**
 * Suspend block that stores FALSE under the task entry for key, which marks the task as started.
 */
@xr.DebugMetadata(c = "feedback.FeedbackStorageKt$markFeedbackTaskStarted$2", f = "FeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class MarkFeedbackTaskStarted extends xr.SuspendLambda implements es.Function2 {

	public final String key;
	public Object storage;

	public MarkFeedbackTaskStarted(String key, vr.Continuation<? super MarkFeedbackTaskStarted> completion) {
		super(2, (vr.Continuation) completion);
		this.key = key;
	}

	@Override
	public final vr.Continuation<rr.Unit> create(Object value, vr.Continuation<?> completion) {
		MarkFeedbackTaskStarted action = new MarkFeedbackTaskStarted(key, (vr.Continuation) completion);
		action.storage = value;
		return (vr.Continuation<rr.Unit>) (vr.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((MarkFeedbackTaskStarted) (Object) create((o5.a_2) value,
				(vr.Continuation<?>) $completion)).invokeSuspend(rr.Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		wr.CoroutineSingletons coroutineSingletons = wr.CoroutineSingletons.COROUTINE_SUSPENDED;

		com.google.android.material.internal.a_2.q0($result);

		o5.a_2 storage = (o5.a_2) this.storage;

		// MoveTaskToAwaitingIfStarted only changes an entry that is already present. This FALSE
		// write is what makes the task eligible to become TRUE later.
		storage.f(FeedbackTaskKeys.taskKey(key), Boolean.FALSE);
		return rr.Unit.a;
	}
}
