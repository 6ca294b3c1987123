/*
 * Removes a feature flag's forced value from a preferences edit, so the flag is no longer
 * overridden. The flag is fixed at construction. invoke goes through create, which makes a fresh
 * instance holding the mutable preferences, and then runs invokeSuspend at once. That deletes the
 * boolean key named by the flag and returns Unit without suspending.
 */
package featureflags2;

import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import app.flags2.FeatureFlag;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.datastore.preferences.core.PreferencesKeys;

@DebugMetadata(c = "co.velratix.rider.featureFlags.InternalFeatureFlagProvider$clearForcedFeature$2", f = "InternalFeatureFlagProvider.kt", l = {}, m = "invokeSuspend")
public final class ClearFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create; invokeSuspend casts it to MutablePreferences, so it must be set before the
    // edit runs.
    public Object preferences;
    public final FeatureFlag $flagStore;

    public ClearFlagCoroutine(FeatureFlag flagOverride, Continuation<? super ClearFlagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$flagStore = flagOverride;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClearFlagCoroutine clearFlagCoroutine = new ClearFlagCoroutine(this.$flagStore, (Continuation) continuation);
        clearFlagCoroutine.preferences = obj;
        return (Continuation<Unit>) (Continuation) clearFlagCoroutine;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((ClearFlagCoroutine) (Object) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value it is resumed with is a failure; the Unit passed by invoke makes
        // this a no-op.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).remove(PreferencesKeys.booleanKey(this.$flagStore.getKey()));
        // Removing a key that was never forced leaves the preferences as they were.
        return Unit.INSTANCE;
    }
}
