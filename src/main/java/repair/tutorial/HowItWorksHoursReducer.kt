/*
 * Converts a loaded repair-booking timeframe response into an ExpiryHours value. The reducer is a
 * function object, so it can be passed wherever an (ExpiryHours) -> ExpiryHours lambda is
 * expected.
 */
package repair.tutorial

import app.api.RepairBookingTimeframe
import app.flow.ApiResponse
import app.graphql2.RepairBookingsEstimatedTimeframeQuery
import co.velratix.rider.repair.request.howitworks.HowItWorksViewModel

class HowItWorksHoursReducer(
    private val viewModel: HowItWorksViewModel,
    private val state: ApiResponse<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData>
) : (ExpiryHours) -> ExpiryHours {
    /**
     * The incoming hours value is ignored, and the result depends only on state.
     */
    override fun invoke(hours: ExpiryHours): ExpiryHours {
        // This unchecked cast throws unless state is the with-data variant, so the reducer must
        // only run after the query has returned data.
        val apiData =
            (state as ApiResponse.ApiResponseWithData<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData>)
        return when (apiData.data.repairBookingEstimatedTimeframe.timeframe) {
            RepairBookingTimeframe.WITHIN_24H -> ExpiryHours.hours_24
            RepairBookingTimeframe.WITHIN_48H -> ExpiryHours.hours_48
            RepairBookingTimeframe.WITHIN_72H -> ExpiryHours.hours_72
            // OTHER and the unknown enum value both fall back to the 24-hour window.
            RepairBookingTimeframe.OTHER -> ExpiryHours.hours_24
            RepairBookingTimeframe.UNKNOWN__ -> ExpiryHours.hours_24
        }

    }
}
