/*
 * Coroutine block that sets a feedback task's Boolean entry to true in a MutablePreferences, but
 * only if that entry already exists. A task that was never recorded stays absent instead of being
 * created as true.
 */
package app.feedback;

import prefs.FeedbackTaskKeys;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "feedback.FeedbackStorageKt$moveTaskToAwaitingIfStarted$2", f = "FeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class MoveTaskToAwaitingIfStarted extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// Task id; taskKey(key) yields the Boolean preference key that is both checked and written.
	public final String key;
	public Object storage;

	public MoveTaskToAwaitingIfStarted(String key, kotlin.coroutines.Continuation<? super MoveTaskToAwaitingIfStarted> completion) {
		super(2, (kotlin.coroutines.Continuation) completion);
		this.key = key;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		MoveTaskToAwaitingIfStarted action = new MoveTaskToAwaitingIfStarted(key, (kotlin.coroutines.Continuation) completion);
		action.storage = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((MoveTaskToAwaitingIfStarted) (Object) create((androidx.datastore.preferences.core.MutablePreferences) value,
				(kotlin.coroutines.Continuation<?>) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		kotlin.ResultKt.throwOnFailure($result);

		androidx.datastore.preferences.core.MutablePreferences storage = (androidx.datastore.preferences.core.MutablePreferences) this.storage;
		// The same id is used for both the lookup and the write, so both address one entry.
		String key = this.key;

		// Only a task that was already started is moved on to awaiting.
		androidx.datastore.preferences.core.Preferences.Key<Boolean> preferenceEntry = FeedbackTaskKeys.taskKey(key);
		// contains tests for presence, not value. An entry holding false or true passes, so
		// running this twice still leaves true, and a missing entry is not created.
		if (storage.contains(preferenceEntry)) {
			// taskKey is called again here; the write lands on the checked entry only because both
			// calls receive the same id.
			storage.set(FeedbackTaskKeys.taskKey(key), Boolean.TRUE);
		}
		// Returns Unit whether or not the entry changed, so the caller cannot tell which case
		// happened.
		return kotlin.Unit.INSTANCE;
	}
}
