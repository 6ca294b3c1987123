/*
 * Maps the rider's action on a drop-off station to the API's feedback value, sends it with an
 * optional comment as a GraphQL mutation, logs the response, and clears the stored station only
 * when the response carries data.
 */
package data

import apollo.LazyApolloClient
import app.api.DropoffStationFeedback
import app.feedback.AppContextHolder
import app.feedback.DropOffStationFeedbackUseCase
import app.feedback.clear
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.DropOffStationFeedbackMutation
import app.log.Logger2
import com.apollographql.apollo3.api.Optional
import feedback2.FeedbackAction

class DropOffStationFeedbackUseCaseImpl(
    private val lazyApolloClient: LazyApolloClient,
    private val storage: AppContextHolder,
    private val logger: Logger2,
) : DropOffStationFeedbackUseCase {
    override suspend fun send(stationId: String, action: FeedbackAction, comment: String?) {
        // Skipped and dismissed both go as DISMISSED, so the server cannot tell them apart; the
        // when has no else branch, so every FeedbackAction must be mapped here for it to compile.
        val feedback = when (action) {
            FeedbackAction.thumbUp -> DropoffStationFeedback.THUMB_UP
            FeedbackAction.thumbDown -> DropoffStationFeedback.THUMB_DOWNM
            FeedbackAction.skipped, FeedbackAction.dismissed -> DropoffStationFeedback.DISMISSED
        }
        val response = lazyApolloClient.fetch()
            .mutation(DropOffStationFeedbackMutation(stationId, feedback, Optional.presentIfNotNull(comment)))
            .awaitTransformedRaw()
        logger.verbose("Sent drop-off station feedback with response $response")
        // The pending station is cleared so that home asks no more.
        if (response is ApiResponse.ApiResponseWithData) storage.clear()
    }
}
