/*
 * A view model that keeps one RebookDeliveryState, changed only through setState reducers, and
 * posts one-off RebookOutcome effects for the screen to react to. It starts with every section
 * loading and a default map position, then immediately launches a loader to fill the state in.
 * After a failed rebook it posts an outcome and applies a reset reducer. If the chosen slot was
 * unavailable, it also marks progress and reloads the slots.
 */
package co.velratix.rider.handover.warmup

import androidx.lifecycle.viewModelScope
import app.api.DanceArea
import app.api.RescheduleDeliveryError
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.apollo.usecase.RescheduleDeliveryUseCase
import app.apollo.usecase.RescheduleStationDeliveryUseCase
import app.auth5.AuthService
import app.flow.ReduxViewModel
import app.graphql2.DeliverySlotsQuery
import app.analytics3.ErrorListener
import app.graphql2.StationsQuery
import app.log.Logger2
import app.pages.MapUtils
import app.pages.PositionAndZoom
import app.repair.location.Location2
import java.time.ZonedDateTime
import java.util.SortedMap
import kotlinx.coroutines.launch

class RebookDeliveryViewModel(
    val slotsUseCase: DeliveryDetailsUseCase,
    val stationsUseCase: PickupTypeUseCase,
    val locationUseCase: RescheduleDeliveryUseCase,
    val defaultLocationUseCase: RescheduleStationDeliveryUseCase,
    val submitUseCase: DropoffSelectionUseCase,
    val analyticsUseCase: ErrorListener,
    private val androidPermissionsState: AuthService,
    val logger: Logger2,
) : ReduxViewModel<RebookDeliveryViewModel.RebookDeliveryState, RebookDeliveryViewModel.RebookOutcome>(
    RebookDeliveryState(
        location = null,
        timeslotId = null,
        additionalInstructions = null,
        deliverySlotState = DeliverySlotState.Loading,
        submissionState = SubmissionState.Idle,
        isContactless = false,
        stationsState = StationsState.Loading,
        defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)
    )
) {

    init {
        // Loading starts as soon as the view model exists and runs in viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch { DeliveryInfoLoader(this@RebookDeliveryViewModel).run() }
    }

    /**
     * Loading is the value the constructor starts with; later values come from the loader.
     */
    sealed class StationsState {
        object Loading : StationsState()
        object Empty : StationsState()
        data class Loaded(val stations: List<StationsQuery.Data.Station>) : StationsState()
    }

    sealed class DeliverySlotState {
        object Loading : DeliverySlotState()
        /**
         * Keys are kept in sorted order, so iterating the map yields days from earliest to latest.
         */
        data class Loaded(val deliverySlots: SortedMap<ZonedDateTime, List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>>) : DeliverySlotState()
        object Unavailable : DeliverySlotState()
    }

    /**
     * Location, timeslotId and additionalInstructions start as null until the rider picks them.
     */
    data class RebookDeliveryState(
        val location: Location2?,
        val timeslotId: String?,
        val additionalInstructions: String?,
        val deliverySlotState: DeliverySlotState,
        val submissionState: SubmissionState,
        val isContactless: Boolean,
        val stationsState: StationsState,
        val defaultPositionAndZoom: PositionAndZoom
    )

    enum class SubmissionState {
        Idle,
        Submitting
    }

    /**
     * These are delivered as one-off effects rather than kept in RebookDeliveryState.
     */
    enum class RebookOutcome {
        RebookingSuccessful,
        RebookingFailed,
        RebookingFailedSlotUnavailable
    }

    /**
     * Only DELIVERY_SLOT_UNAVAILABLE triggers a slot reload; every other error value just posts
     * RebookingFailed and resets.
     */
    internal suspend fun onRebookResult(result: RescheduleDeliveryError) {
        if (result == RescheduleDeliveryError.DELIVERY_SLOT_UNAVAILABLE) {
            postEffect { RebookOutcome.RebookingFailedSlotUnavailable }
            setState(ResetRebookStateAction)
            // The chosen slot is gone: reload the available delivery slots
            launchSetState(viewModelScope, SetRebookProgressState)
            // The launch returns immediately, so this function does not wait for the new slots to
            // arrive.
            viewModelScope.launch(block = DeliverySlotsLoader(this@RebookDeliveryViewModel))
        } else {
            postEffect { RebookOutcome.RebookingFailed }
            setState(ResetRebookState)
        }
    }

    /** The rider's Android permission answers, as the screen reads them (granted or not). */
    val permissionsState = PermissionStates(androidPermissionsState, viewModelScope)
}
