package app.apollo.usecase

import app.graphql2.ResolveCoordinatesQuery

import apollo.LazyApolloClient

import app.apollo.configure

import app.flow.ApiResponse
import app.flow.asApiResponseFlow

import cache.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import kotlinx.coroutines.flow.Flow

import app.apollo.usecase.ResolveCoordinatesUseCase

class ApolloResolveCoordinatesUseCase(
  private val lazyApolloClient: LazyApolloClient
) : ResolveCoordinatesUseCase {
  override suspend fun invoke(
    latitude: Double,
    longitude: Double
  ): Flow<ApiResponse<ResolveCoordinatesQuery.Data>> {
    val call = lazyApolloClient.fetch()
      .query(ResolveCoordinatesQuery(latitude, longitude))
      .fetchPolicy(FetchPolicy.NetworkOnly)
    // configure runs before toFlow so the flow is built from the configured call.
    call.configure()
    return call.toFlow().asApiResponseFlow()
  }
}
