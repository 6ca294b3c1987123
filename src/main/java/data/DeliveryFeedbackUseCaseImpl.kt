/*
 * Sends a rider's rating of a delivery, with an optional comment, as a GraphQL mutation, logs the
 * response, and drops the delivery's entry from feedback storage through removeFeedbackTask only
 * when the response carries data.
 */
package data

import apollo.LazyApolloClient
import app.feedback.DeliveryFeedbackUseCase
import app.feedback.FeedbackStorageBase
import app.feedback.removeFeedbackTask
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.RateDeliveryMutation
import app.log.Logger2
import com.apollographql.apollo3.api.Optional
import feedback2.FeedbackAction

class DeliveryFeedbackUseCaseImpl(
    private val lazyApolloClient: LazyApolloClient,
    private val storage: FeedbackStorageBase<*>,
    private val logger: Logger2,
) : DeliveryFeedbackUseCase {
    override suspend fun send(deliveryId: String, action: FeedbackAction, comment: String?) {
        val response = lazyApolloClient.fetch()
            .mutation(RateDeliveryMutation(deliveryId, action.apiValue, Optional.presentIfNotNull(comment)))
            .awaitTransformedRaw()
        logger.verbose("Sent delivery feedback with response $response")
        // Any response without data leaves the entry in storage untouched.
        if (response is ApiResponse.ApiResponseWithData) storage.removeFeedbackTask(deliveryId)
    }
}
