package app.apollo.usecase

import app.auth5.IdVerificationRequestRepository
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.IdVerificationRequestQuery
import apollo.LazyApolloClient
import javax.inject.Inject
import cache.a
import cache.j_2

class ApolloGetIdVerificationRequestUseCase
@Inject
constructor(private val lazyApolloClient: LazyApolloClient) : IdVerificationRequestRepository {
  // Each invoke sends the query once with the NetworkOnly policy and suspends until the result
  // comes back as an ApiResponse.
  override suspend fun invoke(): ApiResponse<IdVerificationRequestQuery.Data2> {
    return lazyApolloClient
      .get()
      .b(IdVerificationRequestQuery())
      .a(j_2.NetworkOnly)
      .awaitTransformedRaw()
  }
}
