/*
 * Resolves a free-text address through a network-only query and returns the results as a flow of
 * ApiResponse values.
 */
package app.apollo.usecase

import app.analytics3.AddressLookupApi
import app.flow.ApiResponse
import app.flow.mapResponse
import app.graphql2.ResolveAddressQuery
import apollo.LazyApolloClient
import apollo.addDoNotStoreContext
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow

class AddressLookupUseCase(
    private val lazyApolloClient: LazyApolloClient,
) : AddressLookupApi {

    override suspend fun lookupAddress(address: String): Flow<ApiResponse<ResolveAddressQuery.ResolveAddressData>> {
        // NetworkOnly keeps cached data from ever answering the query, and the do-not-store
        // context is attached before toFlow so it applies to every emission that mapResponse
        // converts.
        return lazyApolloClient.fetch().run {
            (
                query(ResolveAddressQuery(address))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .apply { addDoNotStoreContext() }
                    .toFlow()
            ).mapResponse()
        }
    }
}
