package co.velratix.rider.repair.request

import android.app.Application
import androidx.lifecycle.viewModelScope
import availability.GetRepairBookingAvailabilityUseCase
import booking.BookingSource
import app.flow.ReduxViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lock.LockCodeRepository
import app.log.Logger2
import app.permissions.VehicleLockProvider
import repairbooking.RepairBookingRepository
import repository.BookingRepository
import repository.NoticeRepository
import repository.TemplateRepository
import app.apollo.usecase.GetCombinationLockCodeUseCase
import usecase.ImageUploader
import app.apollo.usecase.VehicleUseCase

/**
 * Starts at symptom selection with templates loading and no back navigation; booking, lock choice,
 * lock code and notice stay null until set.
 */
class RepairViewModel(
    internal val logger: Logger2,
    internal val application: Application,
    templateSource: ImageUploader,
    internal val pelleBex: VehicleLockProvider,
    bookingSource: VehicleUseCase,
    lockCodeSource: BookingSource,
    noticeSource: GetCombinationLockCodeUseCase,
    repairBookingSource: GetRepairBookingAvailabilityUseCase,
) : ReduxViewModel<RepairViewState, RepairEvent>(
    initialState = RepairViewState(
        repairTemplateLoadingState = RepairScreenState.Loading,
        repairViewStage = RepairViewState.RepairViewStage.SymptomSelection,
        wasBackNavigation = false,
        repairBooking = null,
        shouldLockBeforeBooking = null,
        currentCombinationLockCode = null,
        repairNotice = null,
    ),
) {
    internal val templateSource: TemplateRepository = templateSource
    internal val bookingSource: BookingRepository = bookingSource
    internal val lockCodeSource: LockCodeRepository = lockCodeSource
    internal val noticeSource: NoticeRepository = noticeSource
    internal val repairBookingSource: RepairBookingRepository = repairBookingSource

    init {
        viewModelScope.launch {
            initRepair()
        }
    }

    // Replaces the booking item with the given id by its transformed version.
    fun updateBookingItem(
        state: RepairViewState,
        itemId: String,
        transform: (RepairBooking.Symptom) -> RepairBooking.Symptom,
    ): RepairViewState {
        val booking = state.repairBooking
        // Without a booking there is nothing to update, so the result keeps repairBooking null.
        val updatedBooking = if (booking != null) {
            // Every item whose id matches is transformed, duplicates included; an unknown id
            // leaves the items unchanged.
            booking.copy(
                symptoms = booking.symptoms.map { item ->
                    if (item.key == itemId) transform(item) else item
                }.toImmutableList(),
            )
        } else {
            null
        }
        // Only the booking changes; this returns a new state and never writes it back to the view
        // model.
        return state.copy(repairBooking = updatedBooking)
    }

    /** The state flow under the getter name the repair screen reads it by. */
    fun getStateFlow() = stateSourceFlow

    /** [updateBookingItem] under the name and argument names the stage updates call it by. */
    fun withUpdatedItem(
        state: RepairViewState,
        itemId: String,
        update: (RepairBooking.Symptom) -> RepairBooking.Symptom,
    ): RepairViewState = updateBookingItem(state, itemId, update)

    /** The program's photo uploader: the ImageUploader the view model is given. */
    internal val fileUploader: ImageUploader get() = templateSource

    /**
     * Adds the captured photos to the symptom and uploads each (AddPhotosContinuation launches one
     * AddPhotoToSymptomCoroutine a photo); an uploaded photo gets its server URL.
     */
    fun addPhotosToSymptom(symptomId: String, photos: List<RepairBooking.RepairPhotoCapture>) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AddPhotosContinuation(photos, this, symptomId, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** The form the stage updates call it in: the view model first. */
        fun withUpdatedItem(
            viewModel: RepairViewModel,
            state: RepairViewState,
            itemId: String,
            update: (RepairBooking.Symptom) -> RepairBooking.Symptom,
        ): RepairViewState = viewModel.updateBookingItem(state, itemId, update)
    }
}
