/*
 * Suspend lambda that writes the stored token into a mutable preferences object under the string
 * key "pendingPushToken". create copies the token into a new instance and keeps its first argument
 * in preferences, so invokeSuspend edits exactly the object passed to invoke. The body never
 * suspends and returns Unit.
 */
package app.push;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "co.velratix.rider.push.PushStorageKt$storePendingToken$2", f = "PushStorage.kt", l = {}, m = "invokeSuspend")
public final class StorePendingTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; typed Object so it can hold the MutablePreferences passed as the first
    // argument.
    public Object preferences;
    public final String token;

    public StorePendingTokenContinuation(String str, Continuation<? super StorePendingTokenContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.token = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StorePendingTokenContinuation storePendingTokenContinuation = new StorePendingTokenContinuation(this.token, (Continuation) continuation);
        storePendingTokenContinuation.preferences = obj;
        return (Continuation<Unit>) (Continuation) storePendingTokenContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a MutablePreferences makes the cast throw.
        return ((StorePendingTokenContinuation) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> key = PreferencesKeys.stringKey("pendingPushToken");
        String str = this.token;
        mutablePreferences.getClass();
        // Overwrites any earlier pending token, since the key is the same on every call.
        mutablePreferences.set(key, str);
        return Unit.INSTANCE;
    }
}
