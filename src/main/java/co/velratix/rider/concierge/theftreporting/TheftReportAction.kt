/*
 * Actions the theft reporting page passes to processAction. Only ConfirmVehicleTheft carries data:
 * the experience type that picks the step shown after a successful request.
 */
package co.velratix.rider.concierge.theftreporting

import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

sealed interface TheftReportAction {
    data class ConfirmVehicleTheft(val experienceType:ExperienceType): TheftReportAction
    object OpenReport: TheftReportAction
    object SubmitReport: TheftReportAction
    object Back : TheftReportAction
    object Finish : TheftReportAction
}
