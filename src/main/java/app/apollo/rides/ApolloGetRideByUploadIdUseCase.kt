/*
 * Supplies one ride, looked up by its upload id, as a flow of responses. invoke gets the client,
 * builds RideByUploadIdQuery for that id and watches it under the caller's fetch policy, mapping
 * each result into an ApiResponse. This is the same query that ApolloAddRideUseCase writes into
 * the cache.
 */
package app.apollo.rides

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponse
import app.graphql2.RideByUploadIdQuery
import app.ride.data.GetRideByUploadIdUseCase
import apollo.LazyApolloClient
import apollo.watchFlow
import com.apollographql.apollo3.ApolloCall
import kotlinx.coroutines.flow.Flow

class ApolloGetRideByUploadIdUseCase(
    private val lazyApolloClient: LazyApolloClient
) : GetRideByUploadIdUseCase {
    override suspend operator fun invoke(
        uploadId: String,
        fetchPolicy: FetchPolicy
    ): Flow<ApiResponse<RideByUploadIdQuery.Data>> {
        val apolloClient = lazyApolloClient.fetch()
        val request = RideByUploadIdQuery(uploadId)
        return apolloClient.query(request).watchFlow(fetchPolicy).mapResponse()
    }
}
