/*
 * Coroutine body that adds a delivery id to the string set stored under
 * pendingVehicleOnboardingForDeliveryId. The id is captured at construction. create puts the
 * MutablePreferences passed to invoke into L$0 of a new instance. invokeSuspend reads the current
 * set, adds the id, writes the result back and returns Unit without suspending.
 * SetVehicleOnboardingCompletedSuspend removes ids from this same entry.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$setPendingVehicleOnboardingForDelivery$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetPendingVehicleOnboardingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deliveryId;
    public Object L$0;

    public SetPendingVehicleOnboardingSuspend(String str, Continuation<? super SetPendingVehicleOnboardingSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$deliveryId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetPendingVehicleOnboardingSuspend instance = new SetPendingVehicleOnboardingSuspend(this.$deliveryId, (Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPendingVehicleOnboardingSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // Preference keys compare by name, so this freshly built key reads the same entry that the
        // write below targets.
        Set<String> oldSet = $this$edit.get(new Preferences.Key<>("pendingVehicleOnboardingForDeliveryId"));
        Preferences.Key entry = new Preferences.Key<>("pendingVehicleOnboardingForDeliveryId");
        Set set;
        // plus returns a new set and does not change the stored one. Adding an id that is already
        // present changes nothing: {a, b} plus b stays {a, b}.
        if (oldSet != null) {
            set = SetsKt.plus(oldSet, this.$deliveryId);
        } else {
            // When nothing is stored yet, the entry starts as a one-element set, for example just
            // {a}.
            set = SetsKt.setOf(new String[]{this.$deliveryId});
        }
        $this$edit.set(entry, set);
        return Unit.INSTANCE;
    }
}
