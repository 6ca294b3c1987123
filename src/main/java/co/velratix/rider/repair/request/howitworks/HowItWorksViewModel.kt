/*
 * Keeps the estimated hours the repair tutorial shows, starting at ExpiryHours.hours_24, published
 * through uiState and changed by reducers passed to performAction.
 */
package co.velratix.rider.repair.request.howitworks

import androidx.lifecycle.viewModelScope
import app.apollo.usecase.ApolloRepairNowEstimatedTimeframeUseCase
import app.flow.ReduxViewModel
import app.log.Logger2
import cf.EstimatedTimeframeUseCase as Navigator
import app.repair.confirm.HowItWorksState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repair.tutorial.BookingEstimateCollector
import repair.tutorial.ExpiryHours

class HowItWorksViewModel(
    expTime: ApolloRepairNowEstimatedTimeframeUseCase,
    logger: Logger2,
) : ReduxViewModel<ExpiryHours, HowItWorksState>(ExpiryHours.hours_24) {

    val navigator: Navigator = expTime
    val logger: Logger2 = logger

    init {
        // The collector gets this view model and runs in viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch { BookingEstimateCollector(this@HowItWorksViewModel).collect() }
    }

    /** The estimated hours the tutorial names. */
    val uiState: StateFlow<ExpiryHours> get() = stateSourceFlow

    /** Sets the state to what [reducer] makes of it. */
    suspend fun performAction(reducer: (ExpiryHours) -> ExpiryHours) = setState(reducer)
}
