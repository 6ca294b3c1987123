/*
 * Runs AccountQuery on the lazily obtained client, honouring the caller's fetch source, and emits
 * each result as an ApiResponse.
 */
package app.apollo.usecase

import app.graphql2.AccountQuery

import apollo.LazyApolloClient

import app.flow.ApiResponse
import app.flow.FetchSource
import app.flow.asApiResponseFlow

import apollo.fetchFlow

import kotlinx.coroutines.flow.Flow

import app.apollo.usecase.AccountDataUseCase

class ApolloAccountDataUseCase(
  private val lazyApolloClient: LazyApolloClient
) : AccountDataUseCase {
  override suspend fun invoke(fetchSource: FetchSource): Flow<ApiResponse<AccountQuery.Data>> {
    // The client is fetched on every invoke, so this suspends until it is available.
    return lazyApolloClient.fetch()
      .query(AccountQuery())
      .fetchFlow(fetchSource)
      .asApiResponseFlow()
  }
}
