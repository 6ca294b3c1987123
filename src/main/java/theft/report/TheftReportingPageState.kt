package theft.report

import co.velratix.rider.concierge.theftreporting.TheftReportingStep

/**
 * Immutable page snapshot; use copy() to change either field.
 */
data class TheftReportingPageState(
    val submittingIsInProgress: Boolean,
    val dialogState: TheftReportingStep
)
