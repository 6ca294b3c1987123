package co.velratix.rider.handover.warmup

import androidx.lifecycle.viewModelScope
import app.api.DanceArea
import app.api.RescheduleDeliveryError
import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.analytics3.ScheduleDeliveryApi as ScheduleDeliveryUseCase
import app.auth5.AuthService
import app.flow.ReduxViewModel
import app.graphql2.DeliverySlotsQuery
import app.graphql2.SegmentEventTracker
import app.graphql2.StationsQuery
import app.graphql2.TheftReportQuery
import app.log.Logger2
import app.pages.MapUtils
import app.pages.PositionAndZoom
import app.repair.location.Location2
import java.time.ZonedDateTime
import java.util.SortedMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import app.flow.ApiResponse
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import co.velratix.rider.R

/**
 * ViewModel for the page of the stolen flow where the user books a delivery after a theft report:
 * it loads the delivery slots and the stations.
 */
class BookDeliveryAfterTheftViewModel(
    deliveryDetailsUseCase: DeliveryDetailsUseCase,
    private val deliverySlotsUseCase: PickupTypeUseCase,
    internal val theftStatusUseCase: ApolloGetTheftStatusUseCase,
    private val bookDeliveryUseCase: ScheduleDeliveryUseCase,
    private val stationsUseCase: DropoffSelectionUseCase,
    private val analytics: SegmentEventTracker,
    private val androidPermissionsState: AuthService,
    private val logger: Logger2,
) : ReduxViewModel<BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState, BookDeliveryAfterTheftViewModel.BookingOutcome>(
    initialState = BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState(
        location = null,
        timeslotId = null,
        deliverySlotState = BookDeliveryAfterTheftViewModel.DeliverySlotState.Loading,
        submissionState = BookDeliveryAfterTheftViewModel.SubmissionState.Idle,
        stationsState = BookDeliveryAfterTheftViewModel.StationsState.Loading,
        defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
        stolenAccessories = emptyList()
    )
) {

    /**
     * Two separate coroutines, so stations and slots load side by side and a slow or failing load
     * of one never holds back the other.
     */
    init {
        viewModelScope.launch {
            getStations()
        }
        viewModelScope.launch {
            reloadDeliverySlots(null)
        }
    }

    /**
     * Every error puts the submission back to Idle so the user can try again. Only
     * DELIVERY_SLOT_UNAVAILABLE goes on to reload the slots; other errors post BookingFailed and
     * return early.
     */
    private suspend fun handleBookDeliveryError(error: RescheduleDeliveryError) {
        when (error) {
            RescheduleDeliveryError.DELIVERY_SLOT_UNAVAILABLE -> {
                postEffect { BookingOutcome.BookingFailedSlotUnavailable }
                setState { it.copy(submissionState = SubmissionState.Idle) }
            }
            else -> {
                postEffect { BookingOutcome.BookingFailed }
                setState { it.copy(submissionState = SubmissionState.Idle) }
                return
            }
        }

        // The chosen slot is gone: reload the slots and select afresh.
        launchSetState(viewModelScope) {
            // Slots are set back to Loading before the reload, so the state stops holding the list
            // that still contains the taken slot.
            it.copy(
                submissionState = SubmissionState.Idle,
                deliverySlotState = DeliverySlotState.Loading
            )
        }
        // No id is passed, so the reload selects the first slot of the fresh list.
        viewModelScope.launch {
            reloadDeliverySlots(null)
        }
    }

    /**
     * A non-null slotId becomes the selection as is, even if that slot is missing from the fresh
     * list. With null, the first slot of the first non-empty group in map order is picked, e.g.
     * {10:00=[], 11:00=[a, b]} selects a. An empty map gives "" rather than null. A load failure
     * also posts BookingFailed, so the page hears of it through the same effect as a failed
     * booking.
     */
    private suspend fun reloadDeliverySlots(slotId: String?) {
        val stationId = state.location?.stationId
        deliverySlotsUseCase
            .getDeliverySlots(stationId)
            .fold(
                onSuccess = { decoratedSlots ->
                    setState {
                        if (it.location?.stationId != stationId) it else
                        it.copy(
                            timeslotId = slotId
                                ?: decoratedSlots.values.firstOrNull { group -> group.isNotEmpty() }
                                    ?.first()?.id ?: "",
                            deliverySlotState = DeliverySlotState.Loaded(
                                decoratedSlots
                            )
                        )
                    }
                },
                onFailure = {
                    if (state.location?.stationId == stationId) {
                        setState { s ->
                            if (s.location?.stationId != stationId) s else
                            s.copy(
                                deliverySlotState = DeliverySlotState.Error
                            )
                        }
                        postEffect { BookingOutcome.BookingFailed }
                    }
                }
            )
    }

    private suspend fun getStations() {
        // The initial state is already Loading; this matters on later calls, where it replaces a
        // previous Loaded or Error.
        setState { it.copy(stationsState = StationsState.Loading) }
        // On success the location is reset to the first station's, or to null when the list is
        // empty, replacing any location held before.
        stationsUseCase
            .getStations()
            .fold(
                onFailure = {
                    setState { s -> s.copy(stationsState = StationsState.Error) }
                },
                onSuccess = {
                    setState { s ->
                        s.copy(
                            location = it.firstOrNull()?.asLocation(),
                            stationsState = StationsState.Loaded(it)
                        )
                    }
                }
            )
    }

    /**
     * Enum representing different states of the submission process.
     */
    enum class SubmissionState {
        /**
         * Idle state indicating that no submission is in progress.
         */
        Idle,

        /**
         * State indicating that a submission is in progress.
         */
        Submitting,
    }

    /**
     * Represents different states of the stations data.
     */
    sealed class StationsState {

        /**
         * State indicating that the stations data has been successfully loaded.
         * @param stations The loaded stations data.
         */
        data class Loaded(val stations: List<StationsQuery.Data.Station>) : StationsState()

        /**
         * State indicating that the stations data is being loaded.
         */
        data object Loading : StationsState()

        /**
         * State indicating that an error occurred while loading the stations data.
         */
        data object Error : StationsState()
    }

    /**
     * Represents different states of the delivery slots data.
     */
    sealed class DeliverySlotState {

        /**
         * State indicating that the delivery slots are being loaded.
         */
        data object Loading : DeliverySlotState()

        /**
         * State indicating that the delivery slots have been successfully loaded.
         * @param deliverySlots The loaded delivery slots, grouped by time.
         */
        data class Loaded(
            val deliverySlots: SortedMap<ZonedDateTime, List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>>
        ) : DeliverySlotState()

        /**
         * State indicating that an error occurred while loading the delivery slots data.
         */
        data object Error : DeliverySlotState()
    }

    /**
     * Enum representing different outcomes of the booking process.
     */
    enum class BookingOutcome {

        /**
         * Outcome indicating a successful booking.
         */
        BookingSuccessful,

        /**
         * Outcome indicating a failed booking
         */
        BookingFailed,

        /**
         * Outcome indicating a failed booking because the delivery slot is unavailable
         */
        BookingFailedSlotUnavailable,
    }

    /**
     * Represents the state of the booking delivery process.
     *
     * @property location The location for the booking delivery. Can be null if no location is set.
     * @property timeslotId The ID of the selected time slot for the booking delivery. Can be null if no timeslot is selected.
     * @property deliverySlotState The state of the delivery slots.
     * @property submissionState The state of the submission process.
     * @property stationsState The state of the stations data.
     * @property defaultPositionAndZoom The default position and zoom level for the map.
     * @property stolenAccessories The accessories reported as stolen.
     */
    data class BookDeliveryAfterTheftState(
        val location: Location2?,
        val timeslotId: String?,
        val deliverySlotState: DeliverySlotState,
        val submissionState: SubmissionState,
        val stationsState: StationsState,
        val defaultPositionAndZoom: PositionAndZoom,
        val stolenAccessories : List<TheftReportQuery.TheftReportData.TheftReport.StolenAccessory>,
    )

    /** What the review step hears once: the booking went through, or a message to show. */
    sealed class Event {
        data object Booked : Event()
        data class Error(val message: Int) : Event()
    }

    /** The booking outcomes, as the screen's events. */
    val events: Flow<Event> = effectFlow.map {
        when (it) {
            BookingOutcome.BookingSuccessful -> Event.Booked
            BookingOutcome.BookingFailed -> Event.Error(R.string.general_error)
            BookingOutcome.BookingFailedSlotUnavailable -> Event.Error(R.string.delivery_slot_unavailable_error_message)
        }
    }

    init {
        // The slots are those of the station: once the stations are in, they load for the first one.
        viewModelScope.launch {
            val loaded = stateFlow.first { it.stationsState != StationsState.Loading }
            loaded.location?.let { selectLocation(it) }
        }
        // The review lists the accessories reported stolen with the vehicle.
        viewModelScope.launch { loadAfterTheftState() }
    }

    /** The rider's Android permission answers (the location picker asks for the fine location). */
    val permissions = PermissionStates(androidPermissionsState, viewModelScope)

    /** A new place for the delivery: the slots are loaded again for it, nothing chosen yet. */
    fun selectLocation(location: Location2) {
        viewModelScope.launch {
            setState { it.copy(location = location, timeslotId = null, deliverySlotState = DeliverySlotState.Loading) }
            reloadDeliverySlots(null)
        }
    }

    fun selectTimeslot(timeslotId: String) = launchSetState(viewModelScope) { it.copy(timeslotId = timeslotId) }

    /** Tries the slots again after an error or an empty list, keeping the chosen slot. */
    fun reloadSlots() {
        viewModelScope.launch {
            setState { it.copy(deliverySlotState = DeliverySlotState.Loading) }
            reloadDeliverySlots(state.timeslotId)
        }
    }

    /** Books the chosen slot at the chosen station; an error result goes through handleBookDeliveryError. */
    fun submit() {
        val stationId = state.location?.stationId
        val timeslotId = state.timeslotId
        if (stationId == null || timeslotId.isNullOrBlank() || state.submissionState == SubmissionState.Submitting) return
        viewModelScope.launch {
            setState { it.copy(submissionState = SubmissionState.Submitting) }
            val response = bookDeliveryUseCase.scheduleStationDelivery(ScheduleStationDeliveryAfterTheftMutation(timeslotId, stationId))
            val result = (response as? ApiResponse.ApiResponseWithData)?.data?.scheduleStationDeliveryAfterTheft
            when {
                result is ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftErrorScheduleStationDeliveryAfterTheft ->
                    handleBookDeliveryError(result.error)
                result is ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft -> {
                    setState { it.copy(submissionState = SubmissionState.Idle) }
                    postEffect { BookingOutcome.BookingSuccessful }
                }
                else -> {
                    setState { it.copy(submissionState = SubmissionState.Idle) }
                    postEffect { BookingOutcome.BookingFailed }
                }
            }
        }
    }
}
