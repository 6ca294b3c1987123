package co.velratix.rider.concierge.theftreporting

import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

/**
 * What the rider does on the theft reporting page, each the view model's [TheftReportAction] of the
 * same step: submit asks for confirmation, confirming reports the theft, the battery dialog opens the
 * report with or without the battery, and dismissing goes back to the review.
 */
sealed class TheftReportingAction(val reportAction: TheftReportAction) {
    data class ConfirmReport(val experienceType: ExperienceType) :
        TheftReportingAction(TheftReportAction.ConfirmVehicleTheft(experienceType))
    object Submit : TheftReportingAction(TheftReportAction.Finish)
    object ConfirmBatteryTheft : TheftReportingAction(TheftReportAction.OpenReport)
    object DismissBatteryTheft : TheftReportingAction(TheftReportAction.SubmitReport)
    object DismissDialog : TheftReportingAction(TheftReportAction.Back)
}
