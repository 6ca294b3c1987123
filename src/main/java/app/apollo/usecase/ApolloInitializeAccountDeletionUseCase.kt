/*
 * Sends the mutation that starts account deletion and returns its result as an ApiResponse.
 */
package app.apollo.usecase

import app.analytics3.DeletionMutation
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.InitiateAccountDeletionMutation
import apollo.LazyApolloClient
import javax.inject.Inject

/** Use case for initializing account deletion process */
class ApolloInitializeAccountDeletionUseCase
@Inject
constructor(private val lazyApolloClient: LazyApolloClient) : DeletionMutation {

  override suspend fun invoke(): ApiResponse<InitiateAccountDeletionMutation.Data> {
    // The mutation is built with no arguments, and awaitTransformedRaw yields its result as the
    // returned ApiResponse.
    return lazyApolloClient.fetch().mutation(InitiateAccountDeletionMutation()).awaitTransformedRaw()
  }
}
