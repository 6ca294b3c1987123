/*
 * Coroutine block that writes false to a feedback task's Boolean entry in a MutablePreferences.
 * The key comes from FeedbackTaskKeys.taskKey. MoveTaskToAwaitingIfStarted acts only on entries
 * that exist, so this write is what lets that later step set the entry to true.
 */
package app.feedback;

import prefs.FeedbackTaskKeys;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "feedback.FeedbackStorageKt$markFeedbackTaskStarted$2", f = "FeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class MarkFeedbackTaskStarted extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// Task id that taskKey turns into the preference key; it is copied into each instance create
	// makes.
	public final String key;
	public Object storage;

	public MarkFeedbackTaskStarted(String key, kotlin.coroutines.Continuation<? super MarkFeedbackTaskStarted> completion) {
		super(2, (kotlin.coroutines.Continuation) completion);
		this.key = key;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		// key is carried over so the new instance writes the same entry; only the storage receiver
		// differs.
		MarkFeedbackTaskStarted action = new MarkFeedbackTaskStarted(key, (kotlin.coroutines.Continuation) completion);
		action.storage = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((MarkFeedbackTaskStarted) (Object) create((androidx.datastore.preferences.core.MutablePreferences) value,
				(kotlin.coroutines.Continuation<?>) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		kotlin.ResultKt.throwOnFailure($result);

		androidx.datastore.preferences.core.MutablePreferences storage = (androidx.datastore.preferences.core.MutablePreferences) this.storage;

		// set overwrites any earlier value, so calling this after the entry became true resets it
		// to false.
		storage.set(FeedbackTaskKeys.taskKey(key), Boolean.FALSE);
		return kotlin.Unit.INSTANCE;
	}
}
