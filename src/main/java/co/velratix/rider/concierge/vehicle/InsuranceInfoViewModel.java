package co.velratix.rider.concierge.vehicle;

import app.apollo.usecase.VehicleUseCase;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;
import com.google.android.material.internal.a_2;

import app.flow.ReduxViewModel;

import app.insurance2.InsuranceInfoViewModelCollector;

import rr.Unit;

import app.analytics3.VehicleHolder;

import app.graphql2.VehicleQuery;

public final class InsuranceInfoViewModel extends ReduxViewModel<VehicleQuery.Data2.EmopedVehicle, Unit> {
    public final VehicleHolder insuranceInfo;

    /**
     * The field is set before the collector is created, because the collector receives this and
     * may read insuranceInfo as soon as it runs.
     */
    public InsuranceInfoViewModel(VehicleUseCase insuranceInfo) {
        super(null);
        this.insuranceInfo = insuranceInfo;

        // Starts the initial work in the view model's scope.
        a_2.T(n6_2.f(this), null, null, new InsuranceInfoViewModelCollector(this, null), 3);
    }
}
