package co.velratix.rider.repair.request

import app.repair.ui.RepairNotice

/**
 * All fields are read-only; new states come from copy, as updateBookingItem does.
 */
data class RepairViewState(
    val repairTemplateLoadingState: RepairScreenState,
    val repairViewStage: RepairViewStage,
    val wasBackNavigation:Boolean,
    val repairBooking: RepairBooking?,
    val shouldLockBeforeBooking: Boolean?,
    val currentCombinationLockCode: String?,
    val repairNotice: RepairNotice?,
    /** Whether the checklist offers the lock: false once the lock is known to be locked. */
    val showLockButton: Boolean = true,
) {
    /**
     * Steps of the repair flow the screen can show.
     */
    enum class RepairViewStage {
        HowInFieldRepairsWork,
        SymptomSelection,
        SubsymptomSelection,
        ZenriVia,
        HowExchangesWork,
        ScheduleExchange,
        InFieldRepairLocation,
        Comment,
        ConfirmBooking,
        TakePhoto,
    }
}
