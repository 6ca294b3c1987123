/*
 * Holds one immutable snapshot of the repair checklist UI: the current step, the boolean checklist
 * answers, and nullable values for the lock codes, address, photo URL and comment.
 */
package co.velratix.rider.repair.request.checklist

import co.velratix.rider.repair.request.RepairBooking

/** UI state backing every repair-checklist input screen. */
data class ZenriViaViewState(
    val step: ChecklistStep,
    val isExchange: Boolean,
    val requiresBattery: Boolean,
    val isBackNavigation: Boolean,
    val isFreeOfAccessories: Boolean,
    val isLockedInPublicSpace: Boolean,
    val isBatterySecured: Boolean,
    val isBatteryRemoved: Boolean,
    val isKeySecured: Boolean,
    val savedBeforeCombinationLockCode: String?,
    val enteredCombinationLockCode: String?,
    val repairAddress: RepairBooking.AppointmentLocation?,
    val locationPhotoUrl: String?,
    val comment: String?,
) {
    /**
     * Identifies which input screen the state describes; step holds exactly one of these five
     * values.
     */
    enum class ChecklistStep {
        Checklist,
        CombinationLockCodeInput,
        LocationInput,
        PhotoInput,
        CommentInput,
    }
}
