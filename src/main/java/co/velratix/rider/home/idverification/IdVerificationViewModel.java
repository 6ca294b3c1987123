package co.velratix.rider.home.idverification;

import app.graphql2.SegmentEventTracker;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;

import domain.EventTracker;

import app.analytics.events.IdVerificationViewedEvent;
import app.analytics.events.ScreenDestination;

import kotlin.Unit;

import app.apollo.usecase.ApolloIdVerificationRequestUseCase;

import verification.IdVerificationRepository;

import app.flow.ReduxViewModel;

/**
 * The view model starts in the Initial state. The viewed event is tracked once per instance, when
 * it is constructed, not each time the screen is shown.
 */
public final class IdVerificationViewModel extends ReduxViewModel<IdVerificationState, Unit> {
    public final IdVerificationRepository repository;
    public final EventTracker tracker;

    public IdVerificationViewModel(ApolloIdVerificationRequestUseCase apolloIdVerificationRequestUseCase, SegmentEventTracker segmentEventTracker) {
        super(IdVerificationState.Initial.INSTANCE);
        this.repository = apolloIdVerificationRequestUseCase;
        this.tracker = segmentEventTracker;
        ScreenDestination.IdVerification idVerification = ScreenDestination.IdVerification.INSTANCE;
        segmentEventTracker.track(new IdVerificationViewedEvent());
        // LoadDataCoroutine receives this, so both fields are assigned before it is created.
        com.google.android.material.internal.a_2.T(n6_2.f(this), null, null, new LoadDataCoroutine(this, null), 3);
    }
}
