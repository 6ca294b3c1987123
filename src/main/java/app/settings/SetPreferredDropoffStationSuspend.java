package app.settings;

import el.g0_2;

import es.p_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

/**
 * Edit block for the preferred drop-off station; the captured id may be null.
 */
@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$setPreferredDropoffStationId$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetPreferredDropoffStationSuspend extends i_2 implements p_2 {
    public final String $stationId;
    public Object L$0;

    public SetPreferredDropoffStationSuspend(String str, d_2<? super SetPreferredDropoffStationSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$stationId = str;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        SetPreferredDropoffStationSuspend instance = new SetPreferredDropoffStationSuspend(this.$stationId, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPreferredDropoffStationSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        String stationId = this.$stationId;
        // A null station id clears the stored preference
        if (stationId != null) {
            // Both branches name "preferredDropoffStation". If they diverged, a null id would
            // leave the saved station in place.
            $this$edit.f(g0_2.n("preferredDropoffStation"), stationId);
        } else {
            $this$edit.d(g0_2.n("preferredDropoffStation"));
        }
        return rr.p_2.a;
    }
}
