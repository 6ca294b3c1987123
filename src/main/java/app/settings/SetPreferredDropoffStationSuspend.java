/*
 * Coroutine body that stores or clears the preferred dropoff station in the preferences entry
 * preferredDropoffStation. The station id is captured at construction. create pairs it with the
 * MutablePreferences given to invoke by placing that object in L$0 of a new instance.
 * invokeSuspend then writes the id or removes the key, and returns Unit in a single step.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$setPreferredDropoffStationId$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetPreferredDropoffStationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $stationId;
    public Object L$0;

    public SetPreferredDropoffStationSuspend(String str, Continuation<? super SetPreferredDropoffStationSuspend> continuation) {
        super(2, (Continuation) continuation);
        // May be null; a null here makes invokeSuspend remove the entry instead of storing a
        // value.
        this.$stationId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetPreferredDropoffStationSuspend instance = new SetPreferredDropoffStationSuspend(this.$stationId, (Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPreferredDropoffStationSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        String stationId = this.$stationId;
        // A null station id clears the stored preference
        if (stationId != null) {
            // A non-null id replaces whatever station was stored before under this key.
            $this$edit.set(PreferencesKeys.stringKey("preferredDropoffStation"), stationId);
        } else {
            // After removal the key is absent, so readers get no value rather than a placeholder.
            // Removing a key that is already absent changes nothing.
            $this$edit.remove(PreferencesKeys.stringKey("preferredDropoffStation"));
        }
        return Unit.INSTANCE;
    }
}
