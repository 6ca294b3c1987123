package app.settings;

import el.g0_2;

import es.p_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$setTemperatureUnits$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetTemperatureUnitsSuspend extends i_2 implements p_2 {
    public final TemperatureUnits $units;
    public Object L$0;

    public SetTemperatureUnitsSuspend(TemperatureUnits temperatureUnits, d_2<? super SetTemperatureUnitsSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$units = temperatureUnits;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        SetTemperatureUnitsSuspend instance = new SetTemperatureUnitsSuspend(this.$units, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTemperatureUnitsSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        // Saves the enum's key string, not its name or ordinal, so reordering constants does not
        // change what is stored. A null $units throws here before anything is written.
        $this$edit.f(g0_2.n("temperatureUnits"), this.$units.getKey());
        return rr.p_2.a;
    }
}
