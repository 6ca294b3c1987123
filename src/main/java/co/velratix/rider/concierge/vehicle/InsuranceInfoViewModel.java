package co.velratix.rider.concierge.vehicle;

import app.apollo.usecase.VehicleUseCase;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import app.flow.ReduxViewModel;

import app.insurance2.InsuranceInfoViewModelCollector;

import kotlin.Unit;

import app.graphql2.VehicleQuery;

public final class InsuranceInfoViewModel extends ReduxViewModel<VehicleQuery.Data2.EmopedVehicle, Unit> {
    public final VehicleUseCase vehicleUseCase;

    /**
     * The field is set before the collector is created, because the collector receives this and
     * may read vehicleUseCase as soon as it runs.
     */
    public InsuranceInfoViewModel(VehicleUseCase vehicleUseCase) {
        super(null);
        this.vehicleUseCase = vehicleUseCase;

        // Starts the initial work in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new InsuranceInfoViewModelCollector(this).collectInsuranceInfo(continuation));
    }
}
