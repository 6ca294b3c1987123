/*
 * Preferences-editing block that stores the current time under a long key derived from a
 * notification type. create copies the lambda with its owner and message and binds the
 * MutablePreferences argument as scope; invoke builds that copy and runs invokeSuspend, which
 * builds the key name through preferenceKey and sets the value. It finishes in one step without
 * suspending and returns Unit.
 */
package app.home.banner;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import notification.NotificationType;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

@DebugMetadata(
    c = "co.velratix.rider.home.messages.PendingRemoteInAppMessages$setRemoteInAppMessageAsPending$2",
    f = "PendingRemoteInAppMessages.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SetPendingMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PendingRemoteInAppMessages owner;

    public final NotificationType message;

    public Object scope;

    public SetPendingMessageCoroutine(
        final PendingRemoteInAppMessages owner,
        final NotificationType message,
        final Continuation<? super SetPendingMessageCoroutine> continuation
    ) {
        // Arity 2 matches the two invoke arguments: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(final Object scope, final Continuation<?> continuation) {
        // A fresh instance per invocation keeps each run's preferences apart from this template's
        // scope.
        final SetPendingMessageCoroutine setPendingMessageCoroutine = new SetPendingMessageCoroutine(this.owner, this.message, (Continuation) continuation);
        setPendingMessageCoroutine.scope = scope;
        return (Continuation<Unit>) (Continuation) setPendingMessageCoroutine;
    }

    @Override
    public final Object invoke(final Object mutablePreferences, final Object continuation) {
        return ((SetPendingMessageCoroutine) (Object) this.create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any preference is touched.
        kotlin.ResultKt.throwOnFailure(result);
        final MutablePreferences preferences = (MutablePreferences) this.scope;
        final String keyName = PendingRemoteInAppMessages.preferenceKey(this.message);
        final Preferences.Key<Long> key = androidx.datastore.preferences.core.PreferencesKeys.longKey(keyName);
        // Remember when the message was marked as pending.
        final Long timestamp = System.currentTimeMillis();
        // The key depends only on the message, so marking the same message again overwrites the
        // earlier timestamp.
        preferences.set(key, timestamp);
        return Unit.INSTANCE;
    }

}
