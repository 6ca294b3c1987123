package app.settings;

import el.g0_2;

import j$.time.Instant;
import j$.time.temporal.ChronoUnit;

import es.p_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$markDropoffTime$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class MarkDropoffTimeSuspend extends i_2 implements p_2 {
    public Object L$0;

    public MarkDropoffTimeSuspend(d_2<? super MarkDropoffTimeSuspend> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        MarkDropoffTimeSuspend instance = new MarkDropoffTimeSuspend((d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkDropoffTimeSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        // Each call overwrites the previous time; the key name must match wherever lastDropoffAt
        // is read.
        o5.d_2.a_2 lastDropoffKey = g0_2.k("lastDropoffAt");
        Instant now = Instant.now();
        // Stored as whole epoch milliseconds in a Long; an instant 1.5 s after the epoch is saved
        // as 1500.
        $this$edit.f(lastDropoffKey, new Long(now.truncatedTo(ChronoUnit.MILLIS).toEpochMilli()));
        return rr.p_2.a;
    }
}
