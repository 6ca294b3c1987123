package app.analytics3

import app.flow.ApiResponse
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation

/** Books the delivery of a replacement vehicle to a station after a theft. */
interface ScheduleDeliveryApi {
    suspend fun scheduleStationDelivery(
        mutation: ScheduleStationDeliveryAfterTheftMutation,
    ): ApiResponse<ScheduleStationDeliveryAfterTheftMutation.Data>
}
