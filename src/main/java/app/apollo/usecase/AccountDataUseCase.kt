/*
 * Reads the account data as a flow of responses; both helpers go through the single invoke.
 */
package app.apollo.usecase

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.FetchSource
import app.graphql2.AccountQuery
import kotlinx.coroutines.flow.Flow

/**
 * The account data (AccountQuery), fetched by the given policy.
 */
interface AccountDataUseCase {
    suspend operator fun invoke(fetchSource: FetchSource): Flow<ApiResponse<AccountQuery.Data>>

    /**
     * Hands the policy to invoke, so each FetchPolicy must also be a FetchSource.
     */
    suspend fun fetchAccountData(fetchPolicy: FetchPolicy): Flow<ApiResponse<AccountQuery.Data>> = invoke(fetchPolicy)

    /**
     * Reads from the cache first when it holds the query.
     */
    suspend fun fetchCacheFirst(): Flow<ApiResponse<AccountQuery.Data>> = fetchAccountData(FetchPolicy.CacheFirst)
}
