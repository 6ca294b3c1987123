/*
 * Coroutine body that removes a delivery id from the pending set under
 * pendingVehicleOnboardingForDeliveryId, the same entry SetPendingVehicleOnboardingSuspend adds
 * to. The id is captured at construction. create places the MutablePreferences passed to invoke
 * into L$0. invokeSuspend reads the set, writes back what remains and returns Unit in one step.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$setVehicleOnboadringCompletedForDelivery$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetVehicleOnboardingCompletedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deliveryId;
    public Object L$0;

    public SetVehicleOnboardingCompletedSuspend(String str, Continuation<? super SetVehicleOnboardingCompletedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$deliveryId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetVehicleOnboardingCompletedSuspend instance = new SetVehicleOnboardingCompletedSuspend(this.$deliveryId, (Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVehicleOnboardingCompletedSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        Set<String> pendingOnboading = $this$edit.get(new Preferences.Key<>("pendingVehicleOnboardingForDeliveryId"));
        // minus builds a new set without the id: {a, b} minus a is {b}, and removing an absent id
        // leaves the contents unchanged. When no set was stored, an empty set is written, so the
        // entry exists afterwards even though nothing was pending.
        $this$edit.set(new Preferences.Key<>("pendingVehicleOnboardingForDeliveryId"), pendingOnboading != null ? SetsKt.minus(pendingOnboading, this.$deliveryId) : new LinkedHashSet<>());
        return Unit.INSTANCE;
    }
}
