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
 * Removes the flag's boolean override, leaving no stored value, which differs from forcing it to
 * false.
 */
@DebugMetadata(c = "co.velratix.rider.featureFlags.InternalFeatureFlagProvider$clearForcedFeature$2", f = "InternalFeatureFlagProvider.kt", l = {}, m = "invokeSuspend")
public final class ClearFlagCoroutine extends SuspendLambda implements Function2 {
    public Object preferences;
    public final FlagOverride $flagStore;

    public ClearFlagCoroutine(FlagOverride flagOverride, Continuation<? super ClearFlagCoroutine> continuation) {
        super(2, continuation);
        this.$flagStore = flagOverride;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClearFlagCoroutine clearFlagCoroutine = new ClearFlagCoroutine(this.$flagStore, (Continuation) continuation);
        // The preferences handed in become the target of the removal in invokeSuspend.
        clearFlagCoroutine.preferences = obj;
        return (Continuation<Unit>) (Continuation) clearFlagCoroutine;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Runs at once with no suspension point; the removal happens synchronously.
        return ((ClearFlagCoroutine) (Object) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        ((MutablePreferences) this.preferences).remove(PreferenceKeys.booleanKey(this.$flagStore.getKey()));
        return Unit.INSTANCE;
    }
}
