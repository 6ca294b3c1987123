package app.repair.confirm

import app.flow.ApiResponse.ApiResponseWithData
import app.graphql2.RepairBookingsEstimatedTimeframeQuery
import datetimeutil.formatDayOfWeek
import java.time.ZonedDateTime

class WeatherDateFormatter(
    private val stateHolder: ApiResponseWithData<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData>
) : (ZonedDateTime) -> String? {
    /**
     * The argument is ignored; this always formats the end of the estimated timeframe from the
     * held response.
     */
    override fun invoke(it: ZonedDateTime) =
        formatDayOfWeek(stateHolder.data.repairBookingEstimatedTimeframe.end)
}
