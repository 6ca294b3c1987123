/*
 * Resolves a latitude and longitude pair over the network only, marking the call not to be stored,
 * and emits the outcome as ApiResponse values.
 */
package app.apollo.usecase

import app.graphql2.ResolveCoordinatesQuery

import apollo.LazyApolloClient

import apollo.addDoNotStoreContext

import app.flow.ApiResponse
import app.flow.asApiResponseFlow

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import kotlinx.coroutines.flow.Flow

import app.apollo.usecase.ResolveCoordinatesUseCase

class ResolveCoordinatesUseCase(
  private val lazyApolloClient: LazyApolloClient
) {
  suspend fun resolveCoordinates(
    latitude: Double,
    longitude: Double
  ): Flow<ApiResponse<ResolveCoordinatesQuery.Data>> {
    val call = lazyApolloClient.fetch()
      .query(ResolveCoordinatesQuery(latitude, longitude))
      .fetchPolicy(FetchPolicy.NetworkOnly)
    call.addDoNotStoreContext()
    return call.toFlow().asApiResponseFlow()
  }
}
