package app.feedback;

/**
 * Suspend block that writes key under lastDropOffStationIdKey in the receiver storage.
 */
@xr.DebugMetadata(c = "feedback.DropOffStationFeedbackStorage$markPendingFeedback$2", f = "DropOffStationFeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class MarkPendingFeedback extends xr.SuspendLambda implements es.Function2 {

	public final String key;
	public Object storage;

	public MarkPendingFeedback(String key, vr.Continuation<? super MarkPendingFeedback> completion) {
		super(2, (vr.Continuation) completion);
		this.key = key;
	}

	@Override
	public final vr.Continuation<rr.Unit> create(Object value, vr.Continuation<?> completion) {
		// key is copied because create builds a new block on each call. The receiver is set on the
		// copy right after.
		MarkPendingFeedback action = new MarkPendingFeedback(key, (vr.Continuation) completion);
		action.storage = value;
		return (vr.Continuation<rr.Unit>) (vr.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((MarkPendingFeedback) (Object) create((o5.a_2) value,
				(vr.Continuation<?>) $completion)).invokeSuspend(rr.Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		wr.CoroutineSingletons coroutineSingletons = wr.CoroutineSingletons.COROUTINE_SUSPENDED;

		com.google.android.material.internal.a_2.q0($result);

		o5.a_2 storage = (o5.a_2) this.storage;

		storage.e(DropOffStationFeedbackKeys.lastDropOffStationIdKey, key);
		return rr.Unit.a;
	}
}
