/*
 * Forward and backward stage moves for the flow where both branches pass through ZenriVia; the
 * booking's requiresExchange picks the branch, and a null booking counts as false.
 */
package co.velratix.rider.repair.request

import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage.*

// Stage order of the repair flow: reduce gives the following stage, transition the previous one.
object ExchangeStageNavigator : RepairReducer {
    override fun reduce(stage: RepairViewStage, booking: RepairBooking?): RepairViewStage {
        return when (stage) {
            SymptomSelection -> SubsymptomSelection
            SubsymptomSelection -> if (booking?.requiresExchange == true) HowExchangesWork else HowInFieldRepairsWork
            HowExchangesWork -> ZenriVia
            // Forward with requiresExchange true, the path runs SubsymptomSelection →
            // HowExchangesWork → ZenriVia → ScheduleExchange → ConfirmBooking; when it is false it
            // runs SubsymptomSelection → HowInFieldRepairsWork → ZenriVia → ConfirmBooking.
            ZenriVia -> if (booking?.requiresExchange == true) ScheduleExchange else ConfirmBooking
            ScheduleExchange -> ConfirmBooking
            // error throws IllegalStateException; forward from ConfirmBooking or TakePhoto and
            // backward from SymptomSelection or InFieldRepairLocation all throw, so callers must
            // stop at these stages.
            ConfirmBooking -> error("ConfirmBooking has no following stage")
            InFieldRepairLocation -> Comment
            HowInFieldRepairsWork -> ZenriVia
            Comment -> ZenriVia
            TakePhoto -> error ("Unsupported stage: $stage")
        }
    }

    override fun transition(stage: RepairViewStage, booking: RepairBooking?): RepairViewStage {
        return when (stage) {
            SymptomSelection -> error("SymptomSelection has no previous stage")
            SubsymptomSelection -> SymptomSelection
            HowInFieldRepairsWork -> SubsymptomSelection
            HowExchangesWork -> SubsymptomSelection
            ScheduleExchange -> ZenriVia
            ZenriVia -> if (booking?.requiresExchange == true) HowExchangesWork else HowInFieldRepairsWork
            ConfirmBooking -> if (booking?.requiresExchange == true) ScheduleExchange else ZenriVia
            InFieldRepairLocation -> error("Unsupported stage: $stage")
            Comment -> InFieldRepairLocation
            TakePhoto -> SubsymptomSelection
        }
    }
}
