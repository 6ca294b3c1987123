package app.feedback;

import prefs.FeedbackTaskKeys;

/**
 * Suspend block that sets a task entry to TRUE only if an entry for key already exists.
 */
@xr.DebugMetadata(c = "feedback.FeedbackStorageKt$moveTaskToAwaitingIfStarted$2", f = "FeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class MoveTaskToAwaitingIfStarted extends xr.SuspendLambda implements es.Function2 {

	public final String key;
	public Object storage;

	public MoveTaskToAwaitingIfStarted(String key, vr.Continuation<? super MoveTaskToAwaitingIfStarted> completion) {
		super(2, (vr.Continuation) completion);
		this.key = key;
	}

	@Override
	public final vr.Continuation<rr.Unit> create(Object value, vr.Continuation<?> completion) {
		MoveTaskToAwaitingIfStarted action = new MoveTaskToAwaitingIfStarted(key, (vr.Continuation) completion);
		action.storage = value;
		return (vr.Continuation<rr.Unit>) (vr.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((MoveTaskToAwaitingIfStarted) (Object) create((o5.a_2) value,
				(vr.Continuation<?>) $completion)).invokeSuspend(rr.Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		wr.CoroutineSingletons coroutineSingletons = wr.CoroutineSingletons.COROUTINE_SUSPENDED;

		com.google.android.material.internal.a_2.q0($result);

		o5.a_2 storage = (o5.a_2) this.storage;
		String key = this.key;

		// Only a task that was already started is moved on to awaiting.
		o5.d_2.a_2 preferenceEntry = FeedbackTaskKeys.taskKey(key);
		// The check is on the presence of the key, not its value. It passes for FALSE or TRUE, and
		// a key never written is left absent here.
		if (storage.a_8.containsKey(preferenceEntry)) {
			storage.f(FeedbackTaskKeys.taskKey(key), Boolean.TRUE);
		}
		return rr.Unit.a;
	}
}
