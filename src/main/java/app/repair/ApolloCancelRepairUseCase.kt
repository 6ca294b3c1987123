/*
 * Cancels a repair booking with a GraphQL mutation, logs the response and returns it unchanged.
 * When the server reports success, it first updates the cache: the current-booking query entry is
 * rewritten with no booking, and the home widget query is fetched again from the network. Callers
 * therefore see only the outcome of the cancel itself, not of that follow-up work.
 */
package app.repair

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.CancelRepairBookingMutation
import app.graphql2.CurrentRepairBookingQuery
import app.graphql2.HomeWidgetQuery
import app.api.RepairBookingCancellationReason
import app.log.Logger2
import apollo.LazyApolloClient
import apollo.fetchWithContext
import apollo.writeToCache
import cache.FetchPolicy
import cache.withFetchPolicy
import cf.CancelRepairUseCase
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional

class ApolloCancelRepairUseCase(
  private val lazyApolloClient: LazyApolloClient,
  private val logger: Logger2,
) : CancelRepairUseCase {
  override suspend fun cancelRepair(
    id: String,
    reason: RepairBookingCancellationReason,
    note: String?,
  ): ApiResponse<CancelRepairBookingMutation.Data> {
    val apollo = lazyApolloClient.fetch()
    return apollo.mutation(CancelRepairBookingMutation(id, reason, Optional.Present(note)))
      .awaitTransformedRaw()
      .also { logger.verbose("Cancelled repair with response $it") }
      .let {
        // Only a success response touches the cache; errors and other response kinds leave it as
        // it was.
        if (it is ApiResponse.ApiResponseWithData.SuccessResponse) {
          // Clear the cached current repair booking, then refresh the home widget from the network
          val cachedData = apollo.fetchWithContext(CurrentRepairBookingQuery())
          // The cached entry is copied with currentRepairBooking set to null, so later reads of
          // this query find no active booking without a refetch.
          apollo.writeToCache(CurrentRepairBookingQuery(), cachedData.copy(currentRepairBooking = null))
          apollo.query(HomeWidgetQuery())
            .withFetchPolicy(FetchPolicy.NetworkOnly)
            .awaitTransformedRaw()
        }
        it
      }
  }
}
