/*
 * Loads the help-centre content through the lazily created Apollo client. One method returns the
 * full response flow, and the other reads only its first response and reduces it to the
 * knowledge-centre data or null.
 */
package support

import apollo.LazyApolloClient
import apollo.fetchFlow
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponse
import app.graphql2.KnowledgeCenterQuery
import kotlinx.coroutines.flow.first
import repository.KnowledgeCenterRepository

/** Reads the help centre from the member API, the cache first. */
class KnowledgeArticlesUseCase(private val lazyApolloClient: LazyApolloClient) : KnowledgeCenterRepository {
    /**
     * Each call builds a new query flow with a cache-first policy and maps it to ApiResponse
     * values.
     */
    override suspend fun getKnowledgeCenter() =
        lazyApolloClient.fetch().query(KnowledgeCenterQuery()).fetchFlow(FetchPolicy.CacheFirst).mapResponse()

    /**
     * Only the first emitted response is read. Any response that isn't ApiResponseWithData, or
     * that has no data, gives null.
     */
    override suspend fun loadKnowledgeCenter() =
        (getKnowledgeCenter().first() as? ApiResponse.ApiResponseWithData<KnowledgeCenterQuery.Data2>)?.data?.knowledgeCenter
}
