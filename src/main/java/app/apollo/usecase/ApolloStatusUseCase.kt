/*
 * Exposes the member status as a flow by running the status query through watchFlow with
 * CachePolicy.CacheFirst, then mapping each result into an ApiResponse for DeletionStateSource
 * callers.
 */
package app.apollo.usecase

import apollo.LazyApolloClient
import apollo.watchFlow
import app.analytics3.DeletionStateSource
import app.flow.ApiResponse
import app.flow.CachePolicy
import app.flow.mapResponse
import app.graphql2.StatusQuery
import app.log.Logger
import kotlinx.coroutines.flow.Flow

class ApolloStatusUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger,
) : DeletionStateSource {

    override suspend fun fetchStatus(): Flow<ApiResponse<StatusQuery.Data>> =
        lazyApolloClient.fetch()
            .query(StatusQuery())
            .watchFlow(CachePolicy.CacheFirst)
            .mapResponse()
}
