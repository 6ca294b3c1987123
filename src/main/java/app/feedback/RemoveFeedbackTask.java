package app.feedback;

import prefs.FeedbackTaskKeys;

/**
 * Suspend block that deletes the task entry for key. After this, MoveTaskToAwaitingIfStarted finds
 * nothing and does not bring the entry back.
 */
@xr.DebugMetadata(c = "feedback.FeedbackStorageKt$removeFeedbackTask$2", f = "FeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class RemoveFeedbackTask extends xr.SuspendLambda implements es.Function2 {

	public final String key;
	public Object storage;

	public RemoveFeedbackTask(String key, vr.Continuation<? super RemoveFeedbackTask> completion) {
		super(2, (vr.Continuation) completion);
		this.key = key;
	}

	@Override
	public final vr.Continuation<rr.Unit> create(Object value, vr.Continuation<?> completion) {
		RemoveFeedbackTask action = new RemoveFeedbackTask(key, (vr.Continuation) completion);
		action.storage = value;
		return (vr.Continuation<rr.Unit>) (vr.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((RemoveFeedbackTask) (Object) create((o5.a_2) value,
				(vr.Continuation<?>) $completion)).invokeSuspend(rr.Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		wr.CoroutineSingletons coroutineSingletons = wr.CoroutineSingletons.COROUTINE_SUSPENDED;

		com.google.android.material.internal.a_2.q0($result);

		((o5.a_2) this.storage).d(FeedbackTaskKeys.taskKey(key));
		return rr.Unit.a;
	}
}
