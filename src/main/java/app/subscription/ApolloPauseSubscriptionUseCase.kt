/*
 * Pauses a subscription from a given date by sending a pause-start mutation and mapping the reply
 * onto a pause result. The date is turned into a start-of-day timestamp at offset zero and sent as
 * the mutation input. On a successful reply, that same timestamp is written into the cached
 * customer state before success is returned. Every other reply becomes a failure: network errors
 * map to a network reason, and everything else maps to an unknown reason after being logged.
 */
package app.subscription

import app.api.CustomerState
import app.apollo.usecase.updateCustomerStateInCache
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.PauseStartMutation
import app.log.Logger2
import app.log.info
import apollo.LazyApolloClient
import java.time.LocalDate
import java.time.ZoneOffset
import subscription.PauseSubscription

class ApolloPauseSubscriptionUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2
) : PauseSubscription {

    override suspend fun pauseSubscription(date: LocalDate): PauseSubscription.Result {
        // Suspends until the client is available; the mutation and the later cache update both use
        // this one instance.
        val client = lazyApolloClient.await()
        // A date becomes midnight of that day at offset zero, whatever the device's zone, and the
        // same value goes to both the mutation and the cache so they agree.
        val localDateTime = date.atStartOfDay(ZoneOffset.UTC)
        val mutation = PauseStartMutation(localDateTime)
        return client.mutation(mutation)
            .awaitTransformedRaw()
            .let { response ->
                when (response) {
                    is ApiResponse.ApiResponseWithData.SuccessResponse -> {
                        // Even a full success response can carry an error variant or an
                        // unrecognised type in the pause field, so only the success variant counts
                        // as a started pause.
                        when (val value = response.value.pauseStart) {
                            is PauseStartMutation.PauseStartData.PauseStartSuccessResponse -> {
                                // Reflect the started pause in the cached customer state
                                client.updateCustomerStateInCache(
                                    customerState = CustomerState.CANCELLATION,
                                    pausedUntil = localDateTime
                                )
                                PauseSubscription.Result.Success
                            }
                            is PauseStartMutation.PauseStartData.PauseStartErrorResponse,
                            is PauseStartMutation.PauseStartData.OtherPauseStart -> {
                                logger.info {
                                    "Pause start was not successful, received response $response"
                                }
                                PauseSubscription.Result.Failure(
                                    PauseSubscription.Result.FailureReason.Unknown
                                )
                            }
                        }
                    }
                    is ApiResponse.ApiResponseWithData.PartialResponse,
                    is ApiResponse.ErrorResponse.ApplicationErrorResponse,
                    ApiResponse.ErrorResponse.ServerErrorResponse,
                    ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                        // Partial data and application, server and unknown errors are logged and
                        // collapsed into one unknown reason, while network errors below return
                        // without logging.
                        logger.info {
                            "Pause start was not successful, received response $response"
                        }
                        PauseSubscription.Result.Failure(
                            PauseSubscription.Result.FailureReason.Unknown
                        )
                    }
                    is ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                        PauseSubscription.Result.Failure(
                            PauseSubscription.Result.FailureReason.Network
                        )
                    }
                }
            }
    }

}
