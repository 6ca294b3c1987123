/*
 * Coroutine block that deletes a feedback task's Boolean entry from a MutablePreferences, so later
 * presence checks such as MoveTaskToAwaitingIfStarted's find nothing to update.
 */
package app.feedback;

import prefs.FeedbackTaskKeys;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "feedback.FeedbackStorageKt$removeFeedbackTask$2", f = "FeedbackStorage.kt", l = {}, m = "invokeSuspend")
public final class RemoveFeedbackTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// Task id that FeedbackTaskKeys.taskKey maps to its preference key.
	public final String key;
	public Object storage;

	public RemoveFeedbackTask(String key, kotlin.coroutines.Continuation<? super RemoveFeedbackTask> completion) {
		super(2, (kotlin.coroutines.Continuation) completion);
		this.key = key;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		// Each invocation runs on a new instance that carries the same id and the given store.
		RemoveFeedbackTask action = new RemoveFeedbackTask(key, (kotlin.coroutines.Continuation) completion);
		action.storage = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
	}

	@Override
	public final Object invoke(Object value, Object $completion) {
		return
			((RemoveFeedbackTask) (Object) create((androidx.datastore.preferences.core.MutablePreferences) value,
				(kotlin.coroutines.Continuation<?>) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		kotlin.ResultKt.throwOnFailure($result);

		((androidx.datastore.preferences.core.MutablePreferences) this.storage).remove(FeedbackTaskKeys.taskKey(key));
		return kotlin.Unit.INSTANCE;
	}
}
