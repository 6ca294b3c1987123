/*
 * Exposes the insurance packages query as a flow of responses, and the caller's fetch policy
 * decides how the cache and the network are used.
 */
package app.insurance

import app.flow.ApiResponse
import app.flow.mapResponse
import app.graphql2.InsurancePackagesQuery
import app.graphql2.ProfileSource
import cache.FetchPolicy
import cache.withFetchPolicy
import kotlinx.coroutines.flow.Flow

internal class GetInsurancePackagesUseCase(
    private val apolloClient: ProfileSource
) {
    /**
     * Each item that the query flow emits is wrapped in an ApiResponse, and the request runs only
     * when the flow is collected.
     */
    suspend operator fun invoke(cacheStrategy: FetchPolicy): Flow<ApiResponse<InsurancePackagesQuery.Data>> =
        apolloClient.fetch().query(InsurancePackagesQuery()).withFetchPolicy(cacheStrategy).toFlow().mapResponse()
}
