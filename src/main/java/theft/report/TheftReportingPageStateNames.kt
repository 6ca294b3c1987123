package theft.report

import co.velratix.rider.concierge.theftreporting.TheftReportingStep

/** The step whose dialog the page shows (none on the review step). */
val TheftReportingPageState.dialogState: TheftReportingStep get() = currentStep

/** Whether the report is being sent, shown on the form button. */
val TheftReportingPageState.submittingIsInProgress: Boolean get() = isLoading
