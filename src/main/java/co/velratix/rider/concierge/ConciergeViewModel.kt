/*
 * Holds the concierge screen state, which starts as Loading and becomes Loaded once repair and
 * exchange data arrive. On creation it combines the repairs and exchanges flows through the
 * mapper. Each mapped result is then stored through a reducer that keeps only the newest value.
 */
package co.velratix.rider.concierge

import co.velratix.rider.fragment.CoreRepairBookingFields
import exchange.DeliveryDetailsProvider
import exchange.ExchangeRepository
import provider.ExchangesProvider
import provider.RepairsProvider
import base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import delivery.DeliveryDetails
import repository.RepairBookingRepository
import logging.Logger

class ConciergeViewModel(
  private val logger: Logger,
  private val repairBookingRepository: RepairBookingRepository,
  private val exchangeRepository: ExchangeRepository,
  private val deliveryDetailsProvider: DeliveryDetailsProvider,
  private val repairsProvider: RepairsProvider,
  private val exchangesProvider: ExchangesProvider,
) : BaseViewModel<ConciergeViewModel.ConciergeViewState, Unit>(ConciergeViewState.Loading) {

  sealed class ConciergeViewState {
    object Loading : ConciergeViewState()
    data class Loaded(val conciergeRepairState: ConciergeRepairState) : ConciergeViewState()
  }

  sealed class ConciergeRepairState {
    object NoUpcomingRepair: ConciergeRepairState()
    data class UpcomingRepair(val coreRepairBookingFields: CoreRepairBookingFields): ConciergeRepairState()
    data class UpcomingExchange(val deliveryDetails: DeliveryDetails): ConciergeRepairState()
  }

  init {
    viewModelScope.launch {
      // combine waits until both flows have emitted once, then maps again on every later emission
      // from either flow. So the screen stays Loading until both have produced a value.
      combine(repairsProvider.get(), exchangesProvider.get(), ::map)
        .collectAndSetState(ConciergeStateReducer)
    }
  }
}
