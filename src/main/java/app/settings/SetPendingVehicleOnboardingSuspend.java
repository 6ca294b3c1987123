package app.settings;

import java.util.Set;

import es.p_2;

import sr.k0_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

/**
 * Records a delivery id under pendingVehicleOnboardingForDeliveryId.
 * SetVehicleOnboardingCompletedSuspend rewrites the same key, so the literal must stay identical
 * in both.
 */
@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$setPendingVehicleOnboardingForDelivery$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetPendingVehicleOnboardingSuspend extends i_2 implements p_2 {
    public final String $deliveryId;
    public Object L$0;

    public SetPendingVehicleOnboardingSuspend(String str, d_2<? super SetPendingVehicleOnboardingSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$deliveryId = str;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        SetPendingVehicleOnboardingSuspend instance = new SetPendingVehicleOnboardingSuspend(this.$deliveryId, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPendingVehicleOnboardingSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        // The read and the write build separate keys from one literal. If they differ, the write
        // lands on another entry than the one read.
        Set<String> oldSet = $this$edit.b(new o5.d_2.a_2<>("pendingVehicleOnboardingForDeliveryId"));
        o5.d_2.a_2 entry = new o5.d_2.a_2<>("pendingVehicleOnboardingForDeliveryId");
        Set set;
        // A null read means the new value is built from this delivery id alone.
        if (oldSet != null) {
            set = k0_2.B0(oldSet, this.$deliveryId);
        } else {
            set = com.google.android.material.internal.a_2.a0(new String[]{this.$deliveryId});
        }
        $this$edit.f(entry, set);
        return rr.p_2.a;
    }
}
