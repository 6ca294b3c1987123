/*
 * Fetches repair booking availability from the network only, skipping the cache, each time the
 * returned flow is used. The query data is passed through unchanged inside the ApiResponse flow.
 */
package app.repair

import apollo.LazyApolloClient
import apollo.fetchFlow
import app.flow.ApiResponse
import app.flow.FlowFetchPolicy
import app.flow.mapResponseWith
import app.graphql2.RepairBookingAvailabilityQuery
import kotlinx.coroutines.flow.Flow
import usecase.GetRepairBookingAvailabilityUseCase

internal class ApolloGetRepairBookingAvailabilityUseCase(
    private val lazyApolloClient: LazyApolloClient
) : GetRepairBookingAvailabilityUseCase {

    override suspend fun getRepairBookingAvailability():
        Flow<ApiResponse<RepairBookingAvailabilityQuery.Data2>> {
        return lazyApolloClient.fetch().query(RepairBookingAvailabilityQuery())
            .fetchFlow(FlowFetchPolicy.NetworkOnly)
            .mapResponseWith { it }
    }
}
