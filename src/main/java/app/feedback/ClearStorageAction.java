/*
 * Coroutine block that empties a preferences store: applied to a MutablePreferences, it removes
 * every entry and finishes without suspending.
 */
package app.feedback;

/**
 * Suspend block run with a MutablePreferences storage as its receiver. create() puts the receiver on a fresh
 * instance, and invokeSuspend casts it back, so a receiver of any other type fails there.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "feedback.DropOffStationFeedbackStorage$clear$2", f = "DropOffStationFeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearStorageAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object storage;

	public ClearStorageAction(kotlin.coroutines.Continuation<? super ClearStorageAction> completion) {
		super(2, (kotlin.coroutines.Continuation) completion);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		ClearStorageAction action = new ClearStorageAction((kotlin.coroutines.Continuation) completion);
		action.storage = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		// Each call builds a new instance through create and runs its body at once with Unit, so
		// one invocation's storage never leaks into another.
		return
			((ClearStorageAction) (Object) create((androidx.datastore.preferences.core.MutablePreferences) value,
				(kotlin.coroutines.Continuation<?>) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		// Rethrows if the resumed result holds a failure, before the store is touched.
		kotlin.ResultKt.throwOnFailure($result);

		androidx.datastore.preferences.core.MutablePreferences storage = (androidx.datastore.preferences.core.MutablePreferences) this.storage;

		// Removes every key in this MutablePreferences, not only the ones one feature wrote.
		storage.clear();
		// Returning Unit instead of the suspended marker tells the caller the block finished
		// synchronously.
		return kotlin.Unit.INSTANCE;
	}
}
