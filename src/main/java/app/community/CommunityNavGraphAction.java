/*
 * Suspend lambda that, when run, calls the stored callback once with the fixed string
 * "referralsV2" and finishes without suspending. invoke builds a fresh copy through create,
 * sharing the same callback, then runs that copy with Unit.
 */
package app.community;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.community.CommunityNavGraphKt$community$1$4$1$1$1", f = "CommunityNavGraph.kt", l = {}, m = "invokeSuspend")
public final class CommunityNavGraphAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> onNavigate;

    public CommunityNavGraphAction(Function1<? super String, Unit> navigate, Continuation<? super CommunityNavGraphAction> continuation) {
        super(2, (Continuation) continuation);
        this.onNavigate = (Function1<String, Unit>) navigate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommunityNavGraphAction(this.onNavigate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; beyond that check its
        // value is ignored.
        return ((CommunityNavGraphAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was started with a failed result, so the callback only runs on
        // success.
        kotlin.ResultKt.throwOnFailure(obj);
        this.onNavigate.invoke("referralsV2");
        return Unit.INSTANCE;
    }
}
