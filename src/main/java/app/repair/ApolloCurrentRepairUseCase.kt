/*
 * Watches the current repair booking as a flow: the client is obtained lazily, and the booking
 * query is watched with a cache-and-network policy. Each response's booking data is wrapped in the
 * use case's Result.
 */
package app.repair

import apollo.LazyApolloClient
import apollo.watchFlow
import app.flow.ApiResponse
import app.flow.FlowFetchPolicy
import app.flow.mapResponseWith
import app.graphql2.CurrentRepairBookingQuery
import kotlinx.coroutines.flow.Flow
import usecase.CurrentRepairUseCase

internal class ApolloCurrentRepairUseCase(
    private val lazyApolloClient: LazyApolloClient
) : CurrentRepairUseCase {

    override suspend fun observeCurrentRepair(): Flow<ApiResponse<CurrentRepairUseCase.Result>> {
        val apolloClient = lazyApolloClient.client()
        return rg.a_2(apolloClient, CurrentRepairBookingQuery())
            .watchFlow(
                FlowFetchPolicy.CacheAndNetwork
            )
            .mapResponseWith { CurrentRepairUseCase.Result(it.currentRepairBooking) }
    }
}
