package co.velratix.rider.repair.request.exchange

import addresslocator.state.LookupMappedFlow
import androidx.lifecycle.viewModelScope
import app.analytics3.AddressLookupApi
import app.analytics3.PickupTypeSource
import app.apollo.usecase.AccountDataUseCase
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import app.flow.toSingleFlow
import app.graphql2.AccountQuery
import app.graphql2.DeliverySlotsQuery
import app.pages.AddressResolution
import app.repair.location.ResolvedLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.SortedMap

/**
 * The exchange's scheduling page (ScheduleExchangeScreen): where the new bike is brought (the
 * account's address unless the rider picks another) and a delivery slot. Slots load when the view
 * model is made (loadDeliverySlots); the account's address is resolved through the address lookup.
 */
class ScheduleExchangeViewModel(
    val locationRepository: AccountDataUseCase,
    val addressLookup: AddressLookupApi,
    val submissionRepository: PickupTypeSource,
) : ReduxViewModel<ScheduleExchangeViewModel.ScheduleExchangeState, Unit>(
    ScheduleExchangeState(null, "", DeliverySlotState.Loading, SubmissionState.Idle),
) {

    data class ScheduleExchangeState(
        val location: ResolvedLocation?,
        val additionalInstructions: String,
        val deliverySlotState: DeliverySlotState,
        val submissionState: SubmissionState,
    )

    sealed class DeliverySlotState {
        data object Loading : DeliverySlotState()
        data object Unloaded : DeliverySlotState()

        /** The free slots by the day they end on, days in ascending order. */
        data class Loaded(
            val slotMap: SortedMap<ZonedDateTime, List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>>,
        ) : DeliverySlotState() {
            val deliverySlots: Map<ZonedDateTime, List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>> get() = slotMap
        }
    }

    enum class SubmissionState { Idle, Submitting }

    val scheduleExchangeState: StateFlow<ScheduleExchangeState> get() = stateSourceFlow

    /** The account's address, resolved; the screen takes its first value as the exchange's location. */
    val authRepository = AccountAddress()

    inner class AccountAddress {
        val address: Flow<ResolvedLocation?>
            get() = flow { emitAll(locationRepository.fetchCacheFirst().toSingleFlow()) }
                .flatMapLatest { response ->
                    when (response) {
                        is ApiResponse.ApiResponseWithData -> resolveAddress(response)
                        is ApiResponse.ErrorResponse -> flowOf(null)
                    }
                }
                .map { (it as? AddressResolution.ResolvedAddressSuccess)?.resolvedAddress }
    }

    init {
        viewModelScope.launch { loadDeliverySlots() }
    }

    /** Looks the account's address up: its first match, NotFound without one, or why the lookup failed. */
    fun resolveAddress(response: ApiResponse.ApiResponseWithData<AccountQuery.Data>): Flow<AddressResolution> =
        flowOf(response.data.account.address).flatMapLatest { LookupMappedFlow(addressLookup.lookupAddress(it)) }

    /** ReduxViewModel's collectAndSetState with the reducer taking the state first. */
    @JvmName("collectAndReduceState")
    suspend fun <T> Flow<T>.collectAndSetState(reducer: (ScheduleExchangeState, T) -> ScheduleExchangeState) =
        collectAndReduce(reducer)
}
