package co.velratix.rider.handover.warmup;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;

import warmup.WarmupInitCollector;
import warmup.WarmupLoadCollector;
import warmup.WarmupPermissionsCollector;
import warmup.WarmupState;

/**
 * Collects warmup state from three collectors that all start in the constructor.
 */
public final class WarmupViewModel extends app.flow.ReduxViewModel<WarmupState, rr.p_2> {
    public final app.station.StationRepository stationRepository;
    public final app.analytics3.CacheFirstSource timeslotRepository;
    public final app.analytics3.CacheFirstRepository addressRepository;
    public final app.zalmedor.ZalmeDorStorage cartRepository;

    public WarmupViewModel(app.permission.DefaultStationRepository defaultStationRepository, app.apollo.usecase.AccountDataUseCase accountDataUseCase, app.apollo.usecase.DeliveryDetailsUseCase deliveryDetailsUseCase, app.zalmedor.ZalmeDorStorage zalmeDorStorage) {
        // Only the initial state is set here. The collectors fill it in later.
        super(new WarmupState(null, null, null, sr.b0_2.a));
        this.stationRepository = defaultStationRepository;
        this.timeslotRepository = accountDataUseCase;
        this.addressRepository = deliveryDetailsUseCase;
        this.cartRepository = zalmeDorStorage;
        // All four repositories are assigned first, because each collector receives this instance
        // and may use them immediately.
        com.google.android.material.internal.a_2.T(n6_2.f(this), null, null, new WarmupLoadCollector(this, null), 3);
        com.google.android.material.internal.a_2.T(n6_2.f(this), null, null, new WarmupPermissionsCollector(this, null), 3);
        com.google.android.material.internal.a_2.T(n6_2.f(this), null, null, new WarmupInitCollector(this, null), 3);
    }
}
