package app.torravo

import androidx.lifecycle.viewModelScope
import app.claim.vehicle.TelriMexStep
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import co.velratix.rider.handover.telrimex.WaitSubscriptionStart
import kotlinx.coroutines.launch

/**
 * Claims the vehicle and runs the pre-claim step, then hands [WaitSubscriptionStart] a callback
 * that launches [preTelriMexDelay].
 */
suspend fun TelriMexViewModel.preTelriMex(loadingContent: TelriMexStep.MainSection.LoadingContent) {
    // The vehicle is claimed before the pre-claim use case runs.
    telriMex()

    preTelriMexUseCase.preTelriMex()

    val onSubscriptionStart: () -> Unit = {
        viewModelScope.launch(ioDispatcher) {
            preTelriMexDelay(loadingContent)
        }
    }
    // The wait runs in a separate coroutine, so this function returns without waiting for the
    // subscription.
    viewModelScope.launch(ioDispatcher) {
        WaitSubscriptionStart(onSubscriptionStart)
    }
}
