package featureflags2;

import coroutines.Continuation;
import datastore.MutablePreferences;
import app.flags2.FlagOverride;
import functions.Function2;
import internal.DebugMetadata;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import prefs.PreferenceKeys;

/**
 * Stores an explicit true for the flag key; the clear and force-off coroutines use the same
 * booleanKey, so the last write wins.
 */
@DebugMetadata(c = "co.velratix.rider.featureFlags.InternalFeatureFlagProvider$forceFlagOn$2", f = "InternalFeatureFlagProvider.kt", l = {}, m = "invokeSuspend")
public final class ForceFlagOnCoroutine extends SuspendLambda implements Function2 {
    public Object preferences;
    public final FlagOverride $flagStore;

    public ForceFlagOnCoroutine(FlagOverride flagOverride, Continuation<? super ForceFlagOnCoroutine> continuation) {
        super(2, continuation);
        this.$flagStore = flagOverride;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ForceFlagOnCoroutine forceFlagOnCoroutine = new ForceFlagOnCoroutine(this.$flagStore, (Continuation) continuation);
        // These preferences receive the true value in invokeSuspend.
        forceFlagOnCoroutine.preferences = obj;
        return (Continuation<Unit>) (Continuation) forceFlagOnCoroutine;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Completes without suspending; the set happens before Unit is returned.
        return ((ForceFlagOnCoroutine) (Object) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.booleanKey(this.$flagStore.getKey()), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
