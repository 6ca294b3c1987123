/*
 * Plain holder for the page's loading flag and current reporting step.
 */
package theft.report

import co.velratix.rider.concierge.theftreporting.TheftReportingStep

data class TheftReportingPageState(
    val isLoading: Boolean,
    val currentStep: TheftReportingStep
)
