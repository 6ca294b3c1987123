/*
 * Sends the bike activation mutation with the given coordinates, logs the response, and marks the
 * cached bike delivery status as finished only when the response carries data.
 */
package app.apollo.usecase

import com.apollographql.apollo3.api.*

import app.analytics3.ActivateBikeApi
import app.api.DeliveryStatus
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.BikeActivateMutation
import app.log.Logger2
import apollo.LazyApolloClient
import com.apollographql.apollo3.api.Optional

class ActivateBikeUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
) : ActivateBikeApi {
    override suspend fun activateBike(lat: Double?, lng: Double?) {

        // Both coordinates are wrapped in Optional.Present, so a null lat or lng is sent as an
        // explicit null variable instead of being omitted.
        lazyApolloClient.fetch().run {
            (
                mutation(BikeActivateMutation(Optional.Present(lat), Optional.Present(lng)))
            ).awaitTransformedRaw().also { response ->
                logger.verbose("Activated bike with response $response")

                if (response is ApiResponse.ApiResponseWithData<*>) {
                    logger.verbose("Updating delivery status in cache to FINISHED")

                    // Here this is the client returned by fetch, not the use case.
                    this.updateBikeDeliveryStatusInCache(DeliveryStatus.FINISHED)
                }
            }
        }
    }
}
