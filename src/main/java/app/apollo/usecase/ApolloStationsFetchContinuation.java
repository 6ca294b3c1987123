/*
 * Keeps the state of a suspended loadNetworkFirst call on the drop-off selection use case.
 * invokeSuspend stores the value it resumes with and calls back into that static method with this
 * frame, while repository keeps a StationAction across the pause.
 */
package app.apollo.usecase;

import app.api.StationAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.api.usecase.ApolloStationsUseCase", f = "ApolloStationsUseCase.kt", l = {46, 49}, m = "fetch")
public final class ApolloStationsFetchContinuation extends ContinuationImpl {
    public StationAction repository;
    public Object result;
    public int label;
    public final DropoffSelectionUseCase useCase;

    public ApolloStationsFetchContinuation(DropoffSelectionUseCase dropoffSelectionUseCase, Continuation<? super ApolloStationsFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = dropoffSelectionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever loadNetworkFirst returns, which may again be the suspended marker if it
        // pauses once more.
        return DropoffSelectionUseCase.loadNetworkFirst(this.useCase, null, this);
    }
}
