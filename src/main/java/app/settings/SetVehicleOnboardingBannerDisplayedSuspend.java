package app.settings;

import java.util.Set;

import es.p_2;

import sr.k0_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

/**
 * Records a delivery id under bannerAfterWalkthroughDisplayedByDeliveryId. The read and the write
 * build separate keys from one literal that must stay identical.
 */
@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$setVehicleOnboardingBannerDisplayed$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetVehicleOnboardingBannerDisplayedSuspend extends i_2 implements p_2 {
    public final String $deliveryId;
    public Object L$0;

    public SetVehicleOnboardingBannerDisplayedSuspend(String str, d_2<? super SetVehicleOnboardingBannerDisplayedSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$deliveryId = str;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        SetVehicleOnboardingBannerDisplayedSuspend instance = new SetVehicleOnboardingBannerDisplayedSuspend(this.$deliveryId, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVehicleOnboardingBannerDisplayedSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        Set<String> bannerAfterWalkthroughDisplayedByDeliveryId = $this$edit.b(new o5.d_2.a_2<>(
                "bannerAfterWalkthroughDisplayedByDeliveryId"));
        o5.d_2.a_2 entry = new o5.d_2.a_2<>(
                "bannerAfterWalkthroughDisplayedByDeliveryId");
        Set set;
        // A null read builds the value from this delivery id alone instead of from a prior set.
        if (bannerAfterWalkthroughDisplayedByDeliveryId != null) {
            set = k0_2.B0(bannerAfterWalkthroughDisplayedByDeliveryId, this.$deliveryId);
        } else {
            set = com.google.android.material.internal.a_2.a0(new String[]{this.$deliveryId});
        }
        $this$edit.f(entry, set);
        return rr.p_2.a;
    }
}
