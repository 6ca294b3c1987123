/*
 * Sends a rider's rating of a repair, with an optional comment, as a GraphQL mutation, logs the
 * response, and drops the repair's entry from feedback storage only when the response carries
 * data.
 */
package data

import apollo.LazyApolloClient
import app.feedback.FeedbackStorageBase
import app.feedback.RepairFeedbackUseCase
import app.feedback.removeFeedbackTask
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.RepairRatingMutation
import app.log.Logger2
import com.apollographql.apollo3.api.Optional
import feedback2.FeedbackAction

class RepairFeedbackUseCaseImpl(
    private val lazyApolloClient: LazyApolloClient,
    private val storage: FeedbackStorageBase<*>,
    private val logger: Logger2,
) : RepairFeedbackUseCase {
    override suspend fun send(repairId: String, action: FeedbackAction, comment: String?) {
        // A null comment becomes Optional.Absent, so the field is left out of the mutation rather
        // than sent as null.
        val response = lazyApolloClient.fetch()
            .mutation(RepairRatingMutation(repairId, action.apiValue, Optional.presentIfNotNull(comment)))
            .awaitTransformedRaw()
        logger.verbose("Sent repair feedback with response $response")
        if (response is ApiResponse.ApiResponseWithData) storage.removeFeedbackTask(repairId)
    }
}
