/*
 * Loads the estimated timeframe for repair bookings as a Flow of ApiResponse, always asking the
 * network instead of reusing cached data.
 */
package app.apollo.usecase

import apollo.LazyApolloClient
import app.flow.ApiResponse
import app.flow.mapResponse
import app.graphql2.RepairBookingsEstimatedTimeframeQuery
import cache.FetchPolicy
import cache.withFetchPolicy
import cf.EstimatedTimeframeUseCase
import kotlinx.coroutines.flow.Flow

class ApolloRepairNowEstimatedTimeframeUseCase(
    private val lazyApolloClient: LazyApolloClient
) : EstimatedTimeframeUseCase {

    override suspend fun estimateTimeframe(): Flow<ApiResponse<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData>> {
        return lazyApolloClient.fetch()
            .query(RepairBookingsEstimatedTimeframeQuery())
            .withFetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .mapResponse()
    }
}
