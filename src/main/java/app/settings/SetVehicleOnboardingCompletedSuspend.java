package app.settings;

import java.util.LinkedHashSet;
import java.util.Set;

import es.p_2;

import sr.k0_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

/**
 * Updates the pending-onboarding entry for one delivery id, sharing the key literal with
 * SetPendingVehicleOnboardingSuspend.
 */
@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$setVehicleOnboadringCompletedForDelivery$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetVehicleOnboardingCompletedSuspend extends i_2 implements p_2 {
    public final String $deliveryId;
    public Object L$0;

    public SetVehicleOnboardingCompletedSuspend(String str, d_2<? super SetVehicleOnboardingCompletedSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$deliveryId = str;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        SetVehicleOnboardingCompletedSuspend instance = new SetVehicleOnboardingCompletedSuspend(this.$deliveryId, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVehicleOnboardingCompletedSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        Set<String> pendingOnboading = $this$edit.b(new o5.d_2.a_2<>("pendingVehicleOnboardingForDeliveryId"));
        // On a null read an empty LinkedHashSet is written, so the key afterwards holds an empty
        // set rather than staying unset.
        $this$edit.f(new o5.d_2.a_2<>("pendingVehicleOnboardingForDeliveryId"), pendingOnboading != null ? k0_2.y0(pendingOnboading, this.$deliveryId) : new LinkedHashSet<>());
        return rr.p_2.a;
    }
}
