/*
 * Coroutine body that copies the repair notice from a RepairViewState into a Compose MutableState
 * holder. It captures both when it is created. create makes a copy for a new continuation, and
 * invoke runs that copy, which writes once and completes without suspending. Writing to the holder
 * makes Compose readers of it recompose with the new notice.
 */
package co.velratix.rider.repair.request;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.repair.ui.RepairNotice;

@DebugMetadata(c = "co.velratix.rider.repair.request.RepairKt$Repair$4$1$5", f = "Repair.kt", l = {}, m = "invokeSuspend")
public final class UpdateStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The holder is overwritten on each run with the captured state's notice.
    public final MutableState<RepairNotice> $stateHolder;
    public final RepairViewState $state;

    public UpdateStateContinuation(RepairViewState repairViewState, MutableState<RepairNotice> stateHolder, Continuation<? super UpdateStateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$state = repairViewState;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateStateContinuation(this.$state, this.$stateHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStateContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The notice is read when the body runs, from the state captured at creation. A later
        // RepairViewState needs a new coroutine before it shows up here.
        this.$stateHolder.setValue(this.$state.getRepairNotice());
        return Unit.INSTANCE;
    }
}
