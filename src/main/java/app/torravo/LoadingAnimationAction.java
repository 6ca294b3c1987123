/*
 * Coroutine body that pushes one loading-progress value into the view model's vehicleDetails state
 * flow, built from a LoadingContent step. create copies the captured view model and content into a
 * fresh instance. invoke builds that instance and runs it at once with Unit. invokeSuspend sets
 * the flow value and returns without ever suspending.
 */
package app.torravo;

import app.claim.vehicle.TelriMexStep;

import co.velratix.rider.handover.telrimex.TelriMexViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingAnimationAction extends SuspendLambda implements Function2 {
    public final TelriMexViewModel model;
    public final TelriMexStep.MainSection.LoadingContent state;

    public LoadingAnimationAction(TelriMexViewModel telriMexViewModel, TelriMexStep.MainSection.LoadingContent loadingContent, Continuation<? super LoadingAnimationAction> continuation) {
        // Arity 2 matches Function2: a CoroutineScope and a continuation.
        super(2, (Continuation) continuation);
        this.model = telriMexViewModel;
        this.state = loadingContent;
    }

    @Override // SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoadingAnimationAction(this.model, this.state, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke goes through create, so each run gets its own instance and starts with Unit
        // as the resumed value.
        return ((LoadingAnimationAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        MutableStateFlow mutableStateFlow = this.model.vehicleDetails;
        TelriMexStep.MainSection.LoadingContent loadingContent = this.state;
        // The end passed on is one below endPercentage, with 40000 as the third argument. For
        // example, start 20 and end 60 give LoadingProgress(20, 59, 40000, ...).
        mutableStateFlow.setValue(new LoadingProgress(loadingContent.startPercentage, loadingContent.endPercentage - 1, 40000, sr.x_2.P0(loadingContent.messages)));
        return Unit.INSTANCE;
    }
}
