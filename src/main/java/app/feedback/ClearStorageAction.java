package app.feedback;

/**
 * Suspend block run with an o5.a_2 storage as its receiver. create() puts the receiver on a fresh
 * instance, and invokeSuspend casts it back, so a receiver of any other type fails there.
 */
@xr.DebugMetadata(c = "feedback.DropOffStationFeedbackStorage$clear$2", f = "DropOffStationFeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearStorageAction extends xr.SuspendLambda implements es.Function2 {

	public Object storage;

	public ClearStorageAction(vr.Continuation<? super ClearStorageAction> completion) {
		super(2, (vr.Continuation) completion);
	}

	@Override
	public final vr.Continuation<rr.Unit> create(Object value, vr.Continuation<?> completion) {
		ClearStorageAction action = new ClearStorageAction((vr.Continuation) completion);
		action.storage = value;
		return (vr.Continuation<rr.Unit>) (vr.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((ClearStorageAction) (Object) create((o5.a_2) value,
				(vr.Continuation<?>) $completion)).invokeSuspend(rr.Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		wr.CoroutineSingletons coroutineSingletons = wr.CoroutineSingletons.COROUTINE_SUSPENDED;

		com.google.android.material.internal.a_2.q0($result);

		o5.a_2 storage = (o5.a_2) this.storage;

		// c() runs first, then the a_8 map is cleared.
		storage.c();
        storage.a_8.clear();
		return rr.Unit.a;
	}
}
