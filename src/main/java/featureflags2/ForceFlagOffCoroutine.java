/*
 * Forces a feature flag off by writing false under the flag's boolean key in a preferences edit.
 * The flag is fixed at construction. invoke goes through create, which makes a fresh instance
 * holding the mutable preferences, and then runs invokeSuspend at once. That stores the value and
 * returns Unit without suspending.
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

@DebugMetadata(c = "co.velratix.rider.featureFlags.InternalFeatureFlagProvider$forceFlagOff$2", f = "InternalFeatureFlagProvider.kt", l = {}, m = "invokeSuspend")
public final class ForceFlagOffCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create; invokeSuspend casts it to MutablePreferences, so it must be set before the
    // edit runs.
    public Object preferences;
    public final FeatureFlag $flagStore;

    public ForceFlagOffCoroutine(FeatureFlag flagOverride, Continuation<? super ForceFlagOffCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$flagStore = flagOverride;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ForceFlagOffCoroutine forceFlagOffCoroutine = new ForceFlagOffCoroutine(this.$flagStore, (Continuation) continuation);
        forceFlagOffCoroutine.preferences = obj;
        return (Continuation<Unit>) (Continuation) forceFlagOffCoroutine;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((ForceFlagOffCoroutine) (Object) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value it is resumed with is a failure; the Unit passed by invoke makes
        // this a no-op.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.booleanKey(this.$flagStore.getKey()), Boolean.FALSE);
        // Any earlier override, including a forced true, is replaced by false; writing false again
        // changes nothing.
        return Unit.INSTANCE;
    }
}
