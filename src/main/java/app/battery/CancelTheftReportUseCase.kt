package app.battery

import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.CancelTheftReportMutation
import app.graphql2.ProfileSource
import app.log.Logger2
import battery.BatteryLevelUnavailable

/** Cancels the rider's theft report on the member API, in the form of AddBatteryToTheftReportUseCase. */
class CancelTheftReportUseCase(
    private val apolloClient: ProfileSource,
    private val logger: Logger2,
) : BatteryLevelProvider {

    override suspend fun execute(): ApiResponse<Any> =
        apolloClient.fetch().mutation(CancelTheftReportMutation()).awaitTransformedIgnoringErrors { data ->
            with(data.cancelTheftReport) {
                if (success) {
                    BatteryLevelUnavailable
                } else {
                    // The server keeps the report; its message is logged.
                    logger.error(IllegalStateException(errorMessage.orEmpty()))
                    Unit
                }
            }
        }
}
