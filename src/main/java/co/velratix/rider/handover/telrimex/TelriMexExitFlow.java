/*
 * Coroutine body that, when invoked, builds a fresh copy of itself and passes
 * TelriMexDialogState.Dismissed to the captured view model's navEvents. It finishes in one pass,
 * with no suspension point.
 */
package co.velratix.rider.handover.telrimex;

import es.p_2;

import vs.c0_2;

@xr.e_2(c = "co.velratix.rider.handover.telrimex.TelriMexViewModel$exitFlow$1", f = "TelriMexViewModel.kt", l = {}, m = "invokeSuspend")
public final class TelriMexExitFlow extends xr.i_2 implements p_2 {
    // View model captured at construction and handed on to every copy that create makes.
    public final TelriMexViewModel viewModel;

    public TelriMexExitFlow(TelriMexViewModel telriMexViewModel, vr.d_2<? super TelriMexExitFlow> continuation) {
        super(2, (vr.d_2) continuation);
        this.viewModel = telriMexViewModel;
    }

    @Override
    public final vr.d_2<rr.p_2> create(Object obj, vr.d_2<?> continuation) {
        return (vr.d_2<rr.p_2>) (vr.d_2) new TelriMexExitFlow(this.viewModel, (vr.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a new instance made by create, not on this one, and starts it
        // with rr.p_2.a as the resume value.
        return ((TelriMexExitFlow) (Object) create((c0_2) obj, (vr.d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        this.viewModel.navEvents.e(TelriMexDialogState.Dismissed.INSTANCE);
        // Nothing before this point suspends, so the body always completes within the
        // invokeSuspend call that started it.
        return rr.p_2.a;
    }
}
