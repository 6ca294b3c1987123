/*
 * Backs the ID verification screen. It starts in ComposeConstants.Initial and records one viewed
 * event for each view model that is built. It then runs loadData in a coroutine tied to the view
 * model's lifecycle, passing this view model in. The repository and tracker fields keep the
 * constructor's arguments.
 */
package co.velratix.rider.home.idverification;


import app.analytics3.ErrorListener;

import app.analytics.events.IdVerificationViewedEvent;
import app.analytics.events.ScreenDestination;

import kotlin.Unit;

import app.apollo.usecase.ApolloGetIdVerificationRequestUseCase;

import app.auth5.IdVerificationRequestRepository;

import app.flow.ReduxViewModel;

public final class IdVerificationViewModel extends ReduxViewModel<ComposeConstants, Unit> {
    /**
     * This field holds the get-request use case under its repository type.
     */
    public final IdVerificationRequestRepository repository;
    public final ErrorListener tracker;

    public IdVerificationViewModel(ApolloGetIdVerificationRequestUseCase apolloIdVerificationRequestUseCase, ErrorListener segmentEventTracker) {
        super(ComposeConstants.Initial.INSTANCE);
        this.repository = apolloIdVerificationRequestUseCase;
        this.tracker = segmentEventTracker;
        ScreenDestination.IdVerification idVerification = ScreenDestination.IdVerification.INSTANCE;
        // The event is sent before the load is launched, so it goes out even if loading later
        // fails.
        segmentEventTracker.track(new IdVerificationViewedEvent());
        // loadData runs in viewModelScope and is cancelled when the view model is cleared. The
        // constructor returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadDataCoroutineKt.loadData(this, continuation));
    }
}
