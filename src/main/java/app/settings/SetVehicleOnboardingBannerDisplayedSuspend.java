/*
 * Coroutine body that records a delivery id in the string set stored under
 * bannerAfterWalkthroughDisplayedByDeliveryId. The id is captured at construction. create places
 * the MutablePreferences handed to invoke into L$0 of a new instance. invokeSuspend reads the set,
 * adds the id, writes the new set back under the same name and returns Unit without suspending.
 * This body only adds ids and never removes them.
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

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$setVehicleOnboardingBannerDisplayed$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetVehicleOnboardingBannerDisplayedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deliveryId;
    public Object L$0;

    public SetVehicleOnboardingBannerDisplayedSuspend(String str, Continuation<? super SetVehicleOnboardingBannerDisplayedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$deliveryId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetVehicleOnboardingBannerDisplayedSuspend instance = new SetVehicleOnboardingBannerDisplayedSuspend(this.$deliveryId, (Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVehicleOnboardingBannerDisplayedSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // Returns null when the entry has never been written, and that null selects the else
        // branch below.
        Set<String> bannerAfterWalkthroughDisplayedByDeliveryId = $this$edit.get(new Preferences.Key<>(
                "bannerAfterWalkthroughDisplayedByDeliveryId"));
        Preferences.Key entry = new Preferences.Key<>(
                "bannerAfterWalkthroughDisplayedByDeliveryId");
        Set set;
        if (bannerAfterWalkthroughDisplayedByDeliveryId != null) {
            // Adding an id that is already recorded keeps the set the same: {d1} plus d1 is still
            // {d1}. Repeated calls for one delivery therefore store nothing new.
            set = SetsKt.plus(bannerAfterWalkthroughDisplayedByDeliveryId, this.$deliveryId);
        } else {
            // On the first write for this entry, the stored set becomes exactly {deliveryId}.
            set = SetsKt.setOf(new String[]{this.$deliveryId});
        }
        $this$edit.set(entry, set);
        return Unit.INSTANCE;
    }
}
