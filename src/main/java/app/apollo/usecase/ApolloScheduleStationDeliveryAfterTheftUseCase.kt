package app.apollo.usecase

import app.analytics3.ScheduleDeliveryApi
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import apollo.LazyApolloClient

/**
 * Books a replacement vehicle's delivery to a station after a theft, through the member API. The
 * first-commit ScheduleDeliveryUseCase (which also mirrors the booking into the cached vehicle
 * delivery) stays out of the build; this is the same call without the cache mirroring.
 */
class ApolloScheduleStationDeliveryAfterTheftUseCase(
    private val lazyApolloClient: LazyApolloClient,
) : ScheduleDeliveryApi {
    override suspend fun scheduleStationDelivery(
        mutation: ScheduleStationDeliveryAfterTheftMutation,
    ): ApiResponse<ScheduleStationDeliveryAfterTheftMutation.Data> =
        lazyApolloClient.fetch().mutation(mutation).awaitTransformedRaw()
}
