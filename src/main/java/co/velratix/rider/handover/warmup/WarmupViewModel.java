/*
 * View model for the warmup screen. It holds WarmupState, which starts with three null parts and
 * an empty set. On construction it stores four injected dependencies and then starts three
 * collectors (load, permissions, init), each given this view model. All three run in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package co.velratix.rider.handover.warmup;

import androidx.lifecycle.ViewModelKt;

import warmup.WarmupInitCollector;
import warmup.WarmupLoadCollector;
import warmup.WarmupPermissionsCollector;
import warmup.WarmupState;

public final class WarmupViewModel extends app.flow.ReduxViewModel<WarmupState, kotlin.Unit> {
    public final permissions.DancePermissionsProvider stationRepository;
    public final app.apollo.usecase.AccountDataUseCase timeslotRepository;
    public final app.apollo.usecase.DeliveryDetailsUseCase addressRepository;
    public final app.zalmedor.ZalmeDorStorage cartRepository;

    public WarmupViewModel(permissions.DancePermissionsProvider defaultStationRepository, app.apollo.usecase.AccountDataUseCase accountDataUseCase, app.apollo.usecase.DeliveryDetailsUseCase deliveryDetailsUseCase, app.zalmedor.ZalmeDorStorage zalmeDorStorage) {
        // The initial state passes null for its first three parts, so those parts must tolerate
        // null until a collector fills them in.
        super(new WarmupState(null, null, null, kotlin.collections.SetsKt.emptySet()));
        this.stationRepository = defaultStationRepository;
        this.timeslotRepository = accountDataUseCase;
        this.addressRepository = deliveryDetailsUseCase;
        this.cartRepository = zalmeDorStorage;
        // The three launches do not wait on each other. The collectors run concurrently, so none
        // may assume that another has already updated the state.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new WarmupLoadCollector(this).collect(continuation));
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new WarmupPermissionsCollector(this).collect(continuation));
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new WarmupInitCollector(this).collect(continuation));
    }
}
