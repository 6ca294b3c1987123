/*
 * Sends the theft report mutation and maps its returned data to a ReportResult. When the server
 * reports success and includes a report, the result is Success with that report's form URL. In
 * every other case the result is Empty, and the reason is logged as a TheftReportException.
 */
package co.velratix.rider.concierge.theftreporting

import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.ProfileSource
import app.graphql2.ReportTheftMutation
import app.log.Logger2
import theft.report.TheftReportException

class ReportTheftUseCase(
    private val apolloClient: ProfileSource,
    private val logger: Logger2
) {
    suspend operator fun invoke(): ApiResponse<ReportResult> {
        val apolloResponse = apolloClient.fetch().mutation(ReportTheftMutation())
        return apolloResponse.awaitTransformedIgnoringErrors { reportTheftMutationData ->
            reportTheftMutationData
                .reportVehicleTheft
                .run {
                    when {
                        success -> {
                            // A successful reply with no report still yields Empty, so callers
                            // handle a single no-URL case.
                            theftReport?.let { _theftReport ->
                                ReportResult.Success(_theftReport.theftFormUrl)
                            } ?: ReportResult.Empty.apply {
                                logger.error(TheftReportException("theftReport is null"))
                            }
                        }

                        else ->
                            ReportResult.Empty.apply {
                                // A missing errorMessage is logged as an empty message, not
                                // skipped.
                                logger.error(TheftReportException(errorMessage ?: ""))
                            }
                    }
                }
        }
    }
}
