package co.velratix.rider.concierge.troubleshooting;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;
import com.google.android.material.internal.a_2;

import app.flow.ReduxViewModel;

import app.notifications.BikeConnectionRepository;

import j2.BikeConnectionSource;

import app.previews.BikeConnectionTroubleshootingCollector;

import app.vehicle.TroubleshootingRepository;

import rr.Unit;

import app.permissions.LockConnectionConfig;

public final class BikeConnectionTroubleshootingViewModel extends ReduxViewModel<LockConnectionConfig.State, Unit> {
    public final BikeConnectionRepository bikeConnection;
    public final LockConnectionConfig troubleshooting;

    /**
     * The fields are assigned before the collector is created, because the collector is handed
     * this and may read the repositories as soon as it runs.
     */
    public BikeConnectionTroubleshootingViewModel(BikeConnectionSource bikeConnection, TroubleshootingRepository troubleshooting) {
        super(null);
        this.bikeConnection = bikeConnection;
        this.troubleshooting = troubleshooting;

        // Starts the initial work in the view model's scope.
        a_2.T(n6_2.f(this), null, null, new BikeConnectionTroubleshootingCollector(this, null), 3);
    }

}
