package co.velratix.rider.home.rides;

import androidx.lifecycle.ViewModel;

import app.apollo.rides.ApolloGetRidesSummaryUseCase;
import app.apollo.rides.ApolloGetRidesUseCase;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ride.recap.RidesSummaryLoader;

import rides.RidesSource;
import rides.RidesSummarySource;

import app.rides.RideUtils;

/**
 * summary starts from null, so anything reading it before a summary arrives must handle a null
 * value.
 */
public final class RidesSummaryViewModel extends ViewModel {
    public final RidesSource dataSource;
    public final RidesSummarySource settings;
    public final MutableStateFlow summary;
    public final RidesSummaryPagingSource interactor;

    /**
     * These exceptions are shared singletons, so any stack trace they carry comes from class
     * initialisation, not from the place they are thrown.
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
        // interactor is assigned only on the next line, so it is still null while the loader is
        // being constructed with this.
        com.google.android.material.internal.a_2.T(n6_2.f(this), null, null, new RidesSummaryLoader(this, null), 3);
        this.interactor = new RidesSummaryPagingSource(this);
    }
}
