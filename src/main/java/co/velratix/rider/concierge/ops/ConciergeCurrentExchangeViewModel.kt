/*
 * Tracks whether the rider has an upcoming vehicle exchange. The state starts as LoadingExchange.
 * On creation a coroutine passes this view model to ConciergeCurrentExchangeLoader and runs its
 * load(). State can be LoadingExchange, NoExchange, or HasUpcomingExchange, which carries the
 * delivery details.
 */
package co.velratix.rider.concierge.ops

import androidx.lifecycle.viewModelScope
import app.domain.DeliveryDetails
import app.flow.ReduxViewModel
import app.log.Logger
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import repository.ExchangeRepository
import kotlinx.coroutines.launch

internal class ConciergeCurrentExchangeViewModel(
    private val logger: Logger,
    currentExchangeUseCase: ApolloCurrentVehicleExchangeUseCase,
    repairRepository: ApolloRepairStatusUseCase,
) : ReduxViewModel<ConciergeCurrentExchangeViewModel.State, Any>(ConciergeCurrentExchangeViewModel.State.LoadingExchange) {

    /**
     * Internal, so other code in this module can reach the exchange source through this view
     * model.
     */
    internal val exchangeRepository: ExchangeRepository = currentExchangeUseCase

    sealed class State {
        data class HasUpcomingExchange(val deliveryDetails: DeliveryDetails)
            : State()

        object LoadingExchange
            : State()

        object NoExchange
            : State()
    }

    init {
        viewModelScope.launch {
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            ConciergeCurrentExchangeLoader(this@ConciergeCurrentExchangeViewModel).load()
        }
    }
}
