/*
 * Fetches the combination lock query once and hands back the raw response data without
 * transforming it, leaving the caller to read the code from it.
 */
package app.apollo.usecase

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.CombinationLockQuery
import app.analytics3.CombinationLockCodeSource
import app.log.Logger2
import apollo.LazyApolloClient

class GetCombinationLockCodeUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2
) : CombinationLockCodeSource {
    override suspend fun getCombinationLockCode(): ApiResponse<CombinationLockQuery.Data> =
        lazyApolloClient.fetch()
            .query(CombinationLockQuery())
            .awaitTransformedRaw()
}
