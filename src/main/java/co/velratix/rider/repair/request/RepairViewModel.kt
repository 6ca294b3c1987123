package co.velratix.rider.repair.request

import android.app.Application
import androidx.lifecycle.viewModelScope
import availability.GetRepairBookingAvailabilityUseCase
import booking.BookingSource
import app.flow.ReduxViewModel
import kotlinx.collections.immutable.toImmutableList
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
    private val logger: Logger2,
    private val application: Application,
    templateSource: ImageUploader,
    private val pelleBex: VehicleLockProvider,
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
    private val templateSource: TemplateRepository = templateSource
    private val bookingSource: BookingRepository = bookingSource
    private val lockCodeSource: LockCodeRepository = lockCodeSource
    private val noticeSource: NoticeRepository = noticeSource
    private val repairBookingSource: RepairBookingRepository = repairBookingSource

    init {
        viewModelScope.launch {
        }
    }

    // Replaces the booking item with the given id by its transformed version.
    fun updateBookingItem(
        state: RepairViewState,
        itemId: String,
        transform: (RepairBooking.Item) -> RepairBooking.Item,
    ): RepairViewState {
        val booking = state.repairBooking
        // Without a booking there is nothing to update, so the result keeps repairBooking null.
        val updatedBooking = if (booking != null) {
            // Every item whose id matches is transformed, duplicates included; an unknown id
            // leaves the items unchanged.
            booking.copy(
                items = booking.items.map { item ->
                    if (item.id == itemId) transform(item) else item
                }.toImmutableList(),
            )
        } else {
            null
        }
        // Only the booking changes; this returns a new state and never writes it back to the view
        // model.
        return state.copy(repairBooking = updatedBooking)
    }
}
