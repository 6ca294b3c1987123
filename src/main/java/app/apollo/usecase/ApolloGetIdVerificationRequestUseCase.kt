/*
 * Fetches the identity verification request straight from the network and returns it wrapped in an
 * ApiResponse.
 */
package app.apollo.usecase

import app.auth5.IdVerificationRequestRepository
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.IdVerificationRequestQuery
import apollo.LazyApolloClient
import javax.inject.Inject
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

class ApolloGetIdVerificationRequestUseCase
@Inject
constructor(private val lazyApolloClient: LazyApolloClient) : IdVerificationRequestRepository {
  override suspend fun invoke(): ApiResponse<IdVerificationRequestQuery.Data2> {
    // NetworkOnly skips the normalized cache, so every invoke issues a fresh request, and
    // awaitTransformedRaw turns that call into the returned ApiResponse.
    return lazyApolloClient
      .fetch()
      .query(IdVerificationRequestQuery())
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .awaitTransformedRaw()
  }
}
