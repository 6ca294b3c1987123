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
 * Stores an explicit false for the flag key; the clear and force-on coroutines use the same
 * booleanKey, so the last write wins.
 */
@DebugMetadata(c = "co.velratix.rider.featureFlags.InternalFeatureFlagProvider$forceFlagOff$2", f = "InternalFeatureFlagProvider.kt", l = {}, m = "invokeSuspend")
public final class ForceFlagOffCoroutine extends SuspendLambda implements Function2 {
    public Object preferences;
    public final FlagOverride $flagStore;

    public ForceFlagOffCoroutine(FlagOverride flagOverride, Continuation<? super ForceFlagOffCoroutine> continuation) {
        super(2, continuation);
        this.$flagStore = flagOverride;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ForceFlagOffCoroutine forceFlagOffCoroutine = new ForceFlagOffCoroutine(this.$flagStore, (Continuation) continuation);
        // These preferences receive the false value in invokeSuspend.
        forceFlagOffCoroutine.preferences = obj;
        return (Continuation<Unit>) (Continuation) forceFlagOffCoroutine;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Completes without suspending; the set happens before Unit is returned.
        return ((ForceFlagOffCoroutine) (Object) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.booleanKey(this.$flagStore.getKey()), Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
