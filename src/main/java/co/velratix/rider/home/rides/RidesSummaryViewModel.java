/*
 * Holds the data behind the rides summary screen: the two Apollo use cases, a summary flow that
 * starts empty, and a paging source for the rides list. Construction launches RidesSummaryLoader
 * in the view model's scope and hands it this view model. getRides gives out a new paging source
 * over the same view model on each call.
 */
package co.velratix.rider.home.rides;

import androidx.lifecycle.ViewModel;

import app.apollo.rides.ApolloGetRidesSummaryUseCase;
import app.apollo.rides.ApolloGetRidesUseCase;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ride.recap.RidesSummaryLoader;

import app.ride.data.RidesUseCase;
import app.ride.data.RidesSummaryUseCase;

import app.rides.RideUtils;

public final class RidesSummaryViewModel extends ViewModel {
    public final RidesUseCase dataSource;
    public final RidesSummaryUseCase settings;
    /**
     * Starts as a flow wrapping null, which means no summary has been set yet.
     */
    public final MutableStateFlow summary;
    public final RidesSummaryPagingSource interactor;

    /**
     * FetchError and UpdateError are message-free singleton exceptions, so only their type tells
     * the two failure kinds apart.
     */
    public static final class FetchError extends Exception {

        public static final FetchError INSTANCE = new FetchError();
    }

    public static final class UpdateError extends Exception {

        public static final UpdateError INSTANCE = new UpdateError();
    }

    public RidesSummaryViewModel(ApolloGetRidesUseCase apolloGetRidesUseCase, ApolloGetRidesSummaryUseCase apolloGetRidesSummaryUseCase) {
        this.dataSource = apolloGetRidesUseCase;
        this.settings = apolloGetRidesSummaryUseCase;
        this.summary = RideUtils.wrapNullable(null);
        // The loader is launched before interactor is assigned.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new RidesSummaryLoader(this, null));
        this.interactor = new RidesSummaryPagingSource(this);
    }

    /** A new paging source of the rides list at each call, under the name the rides screen's pager reads. */
    public androidx.paging.PagingSource<String, co.velratix.rider.fragment.RideFragment> getRides() {
        // A PagingSource cannot be reused once it has been invalidated, so each call builds a new
        // one for the pager.
        return new RidesSummaryPagingSource(this);
    }
}
