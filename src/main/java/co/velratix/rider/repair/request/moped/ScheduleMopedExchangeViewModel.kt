package co.velratix.rider.repair.request.moped

import androidx.lifecycle.viewModelScope
import c6.DeliverySlotsResponse
import c6.ExchangeResponse
import ga.BaseViewModel
import ga.Resource
import ga.asResource
import java.time.ZonedDateTime
import java.util.SortedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import n8.Location
import u9.ExchangeRepository
import u9.Navigator
import u9.SlotRepository
import x6.SubmitResult

/**
 * ViewModel for scheduling a moped exchange. Fetches exchange details, then
 * delivery slot details once the exchange is loaded.
 *
 * @property exchangeRepository repository to fetch exchange details
 * @property slotRepository repository to fetch delivery slots
 */
class ScheduleMopedExchangeViewModel(
    private val exchangeRepository: ExchangeRepository,
    private val slotRepository: SlotRepository,
    private val navigator: Navigator,
) : BaseViewModel<ScheduleMopedExchangeViewModel.ScheduleExchangeState, Unit>(
    initialState = ScheduleMopedExchangeViewModel.ScheduleExchangeState(
        true,
        null,
        ScheduleMopedExchangeViewModel.DeliverySlotState.Idle,
        1,
    ),
) {
    /** State of this view model. */
    data class ScheduleExchangeState(
        val loading: Boolean,
        val location: Location?,
        val deliverySlotState: DeliverySlotState,
        val submissionState: Int,
    )

    /** State of the delivery slots. */
    sealed class DeliverySlotState {
        /** no slots fetched yet. */
        object Idle : DeliverySlotState()

        /** no delivery slots. */
        object Empty : DeliverySlotState()

        /**
         * delivery slots are available.
         * @property deliverySlots fetched delivery slots.
         */
        data class Loaded(
            val deliverySlots: SortedMap<ZonedDateTime, List<DeliverySlotsResponse.Data.Slots.Slot>>,
        ) : DeliverySlotState()
    }

    init {
        // loads the exchange and, once it is loaded, its delivery slot details
        viewModelScope.launch {
            // flatMapLatest cancels a slot request still in flight whenever the exchange flow
            // emits a newer resource, so only slots for the latest exchange reach the state.
            exchangeRepository.getExchange()
                .asResource()
                .flatMapLatest { resource ->
                    when (resource) {
                        // Only a Success starts the slot request; every other exchange state emits
                        // a Progress, which leaves the location empty.
                        Resource.NoData.Loading -> flowOf(SubmitResult.Progress(1))

                        is Resource.NoData.Failure, Resource.NoData.Empty, Resource.NoData.Idle ->
                            flowOf(SubmitResult.Progress(2))

                        is Resource.Success -> loadDeliverySlots(resource)
                    }
                }
                .collectAndSetState {
                    // Every emission clears loading, including the Progress emitted while the
                    // exchange is still loading; location is set only from a Done result.
                    copy(
                        loading = false,
                        location = when (it) {
                            is SubmitResult.Progress -> null

                            is SubmitResult.Done -> Location(
                                it.location.location,
                                it.location.timeStamp,
                                true,
                            )
                        },
                    )
                }
        }
        // Submission is observed in its own coroutine so it does not wait for collection of the
        // exchange flow above to finish.
        viewModelScope.launch {
            submissionState(navigator).observeSubmission()
        }
    }

    /**
     * Get delivery slot details for a loaded exchange.
     *
     * @param exchange the loaded exchange details.
     */
    private suspend fun loadDeliverySlots(
        exchange: Resource.Success<ExchangeResponse.Data>,
    ): Flow<SubmitResult> = slotRepository.getDeliverySlots(exchange.data.exchange.id)
        .map { SubmitResult.Done(it) }
}
