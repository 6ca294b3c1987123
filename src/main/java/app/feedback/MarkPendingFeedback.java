/*
 * Coroutine block that stores a drop-off station id as a string under the fixed key from
 * DropOffStationFeedbackKeysKt.getLastDropOffStationIdKey() in a MutablePreferences.
 */
package app.feedback;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "feedback.DropOffStationFeedbackStorage$markPendingFeedback$2", f = "DropOffStationFeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class MarkPendingFeedback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// Despite its name, this is the stored value, not a preference key; the key itself never
	// varies.
	public final String key;
	public Object storage;

	public MarkPendingFeedback(String key, kotlin.coroutines.Continuation<? super MarkPendingFeedback> completion) {
		super(2, (kotlin.coroutines.Continuation) completion);
		this.key = key;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		// Copies key so that the new instance made for each invocation stores the same value.
		MarkPendingFeedback action = new MarkPendingFeedback(key, (kotlin.coroutines.Continuation) completion);
		action.storage = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((MarkPendingFeedback) (Object) create((androidx.datastore.preferences.core.MutablePreferences) value,
				(kotlin.coroutines.Continuation<?>) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		kotlin.ResultKt.throwOnFailure($result);

		androidx.datastore.preferences.core.MutablePreferences storage = (androidx.datastore.preferences.core.MutablePreferences) this.storage;

		// One fixed key holds one id, so a later call replaces the earlier one instead of adding
		// an entry. For example, storing A then B leaves only B.
		storage.set(DropOffStationFeedbackKeysKt.getLastDropOffStationIdKey(), key);
		return kotlin.Unit.INSTANCE;
	}
}
