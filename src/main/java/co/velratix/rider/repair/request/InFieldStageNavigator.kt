/*
 * Forward and backward stage moves for the flow that collects location, photo and comment; the
 * booking's requiresExchange, false for a null booking, picks the branch after SubsymptomSelection
 * and the stage before ConfirmBooking.
 */
package co.velratix.rider.repair.request

import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage.*

// Stage order of the repair flow with location, photo and comment steps: reduce gives the following stage, transition the previous one.
object InFieldStageNavigator : RepairReducer {
    override fun reduce(stage: RepairViewStage, booking: RepairBooking?): RepairViewStage {
        return when (stage) {
            SymptomSelection -> SubsymptomSelection
            SubsymptomSelection -> if (booking?.requiresExchange == true) HowExchangesWork else HowInFieldRepairsWork
            HowInFieldRepairsWork -> InFieldRepairLocation
            InFieldRepairLocation -> TakePhoto
            TakePhoto -> Comment
            Comment -> ConfirmBooking
            HowExchangesWork -> ScheduleExchange
            // Both branches join at TakePhoto: in-field goes HowInFieldRepairsWork →
            // InFieldRepairLocation → TakePhoto, exchange goes HowExchangesWork → ScheduleExchange
            // → TakePhoto, then Comment and ConfirmBooking follow.
            ScheduleExchange -> TakePhoto
            // Reduce on ConfirmBooking and transition on SymptomSelection throw
            // IllegalStateException, so callers must check for the ends of the flow.
            ConfirmBooking -> error("ConfirmBooking has no following stage")
            // ZenriVia is not part of this flow; both directions throw
            // IllegalStateException for it.
            ZenriVia -> error ("Unsupported stage: $stage")
        }
    }

    override fun transition(stage: RepairViewStage, booking: RepairBooking?): RepairViewStage {
        return when (stage) {
            SymptomSelection -> error("SymptomSelection has no previous stage")
            SubsymptomSelection -> SymptomSelection
            HowInFieldRepairsWork -> SubsymptomSelection
            InFieldRepairLocation -> HowInFieldRepairsWork
            TakePhoto -> InFieldRepairLocation
            Comment -> TakePhoto
            HowExchangesWork -> SubsymptomSelection
            ScheduleExchange -> HowExchangesWork
            // Going back, a true flag returns ScheduleExchange, while a false flag or null booking
            // returns Comment.
            ConfirmBooking -> if (booking?.requiresExchange == true) ScheduleExchange else Comment
            ZenriVia -> error ("Unsupported stage: $stage")
        }
    }
}
