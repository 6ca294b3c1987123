/*
 * Sends the add-battery-to-theft-report mutation through the client returned by fetch() and maps
 * the response payload: on success it yields a TheftFormResult with the form URL, and otherwise it
 * logs a BatteryReportException and yields Unit.
 */
package theft.report

import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.AddBatteryToTheftReportMutation
import app.graphql2.ProfileSource
import app.log.Logger2

class AddBatteryToTheftReportUseCase(
    private val apolloClient: ProfileSource,
    private val logger: Logger2
) {

    suspend fun execute(): ApiResponse<Any> {
        val call = apolloClient.fetch()
            .mutate(AddBatteryToTheftReportMutation())

        return call.awaitTransformedIgnoringErrors { responseData ->
            with (responseData.addBatteryToVehicleTheft) {
                if (success) {
                    // A missing theft report or URL still counts as success and yields a
                    // TheftFormResult with an empty URL.
                    TheftFormResult(theftReport?.theftFormUrl.orEmpty())
                } else {
                    logger.error(BatteryReportException(errorMessage.orEmpty()))
                    Unit
                }
            }

        }
    }
}
