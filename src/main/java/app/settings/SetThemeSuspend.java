package app.settings;

import el.g0_2;

import es.p_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

@e_2(c = "co.velratix.rider.settings.DanceLocalSettings$setTheme$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetThemeSuspend extends i_2 implements p_2 {
    public final ThemeMode $theme;
    public Object L$0;

    public SetThemeSuspend(ThemeMode themeMode, d_2<? super SetThemeSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$theme = themeMode;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        SetThemeSuspend instance = new SetThemeSuspend(this.$theme, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetThemeSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        // Stores the key string ("light", "dark" or "system_default"), so reordering ThemeMode
        // constants does not change what is saved. A null $theme throws before the write.
        $this$edit.f(g0_2.n("appTheme"), this.$theme.getKey());
        return rr.p_2.a;
    }
}
