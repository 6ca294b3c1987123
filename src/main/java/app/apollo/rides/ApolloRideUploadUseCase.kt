/*
 * Sends the upload-ride mutation for a single ride and hands back the awaited, transformed
 * response.
 */
package app.apollo.rides

import com.apollographql.apollo3.api.*

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.UploadRideMutation
import app.log.Logger2
import app.ride.data.RideUploadUseCase
import apollo.LazyApolloClient
import com.apollographql.apollo3.api.Optional

class ApolloRideUploadUseCase(
  private val lazyApolloClient: LazyApolloClient,
  private val logger: Logger2,
) : RideUploadUseCase {
  override suspend fun invoke(rideId: Long): ApiResponse<UploadRideMutation.Data> {
    // The ride id as a decimal string becomes the idempotency key; ride 42 gives "42", and
    // repeated uploads of one ride reuse that key.
    val uploadMutation =
      lazyApolloClient.fetch().mutation(
        UploadRideMutation(
          idempotencyKey = Optional.presentIfNotNull(rideId.toString()),
        ),
      )

    return uploadMutation.awaitTransformedRaw()
  }
}
