/*
 * Sends a repair booking mutation and reduces the outcome to success, network error or other
 * error. On a complete success, the returned schedule is rebuilt as a current-booking object,
 * stored in the repair status store and written into the Apollo cache. The combination lock code
 * is also written to its cached query, and the home widget is refetched from the network. Any
 * other response skips all of this cache work and is mapped straight to a result.
 */
package app.repair

import apollo.LazyApolloClient
import apollo.fetchWithContext
import apollo.writeToCache
import app.feedback.RepairStatusStore
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.CombinationLockQuery
import app.graphql2.CombinationLockQuery.Data.CombinationLock
import app.graphql2.CurrentRepairBookingQuery
import app.graphql2.CurrentRepairBookingQuery.Data.CurrentRepairBooking
import app.graphql2.CurrentRepairBookingQuery.Data.CurrentRepairBooking.AddressLatLon
import app.graphql2.HomeWidgetQuery
import app.graphql2.ScheduleRepairBookingMutation
import java.time.ZonedDateTime
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import usecase.ConfirmRepairBooking
import usecase.ConfirmRepairBookingResult

internal class ConfirmRepairBookingUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val cache: RepairStatusStore
) : ConfirmRepairBooking {

    override suspend fun confirm(
        data: ScheduleRepairBookingMutation,
        combinationLockCode: String?
    ): ConfirmRepairBookingResult {
        val apolloClient = lazyApolloClient.fetch()
        val queryCall = apolloClient.mutation(data)
        // The mutation is awaited once, and this single response decides both whether the cache
        // writes happen and which result is returned.
        val bookingResponse = queryCall.awaitTransformedRaw()

        return when (bookingResponse) {
            is ApiResponse.ApiResponseWithData.SuccessResponse -> {
                val currentRepairBooking =
                    bookingResponse.data.repairBookingSchedule.let {
                        // The typename is set by hand so the built object has the shape the
                        // current-booking query returns, and a missing latitude/longitude stays
                        // null.
                        CurrentRepairBooking(
                            __typename = "CurrentRepairBooking",
                            id = it.id,
                            address = it.address,
                            addressLatLon = it.addressLatLon?.let { latLon ->
                                AddressLatLon(latLon.latitude, latLon.longitude)
                            },
                            end = it.end,
                            status = it.status,
                            failureReason = it.failureReason
                        )
                    }
                cache.updateState(currentRepairBooking)
                updateCachedCurrentRepairBooking(apolloClient, currentRepairBooking)
                updateCachedCombinationLockCode(apolloClient, combinationLockCode)

                // Refresh the home widget; the outcome still follows the booking response
                apolloClient.query(HomeWidgetQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
                    .awaitTransformedRaw()
                bookingResponse
            }
            else -> bookingResponse
        }.let { response ->
            when (response) {
                is ApiResponse.ApiResponseWithData.SuccessResponse -> ConfirmRepairBookingResult.Success
                is ApiResponse.ErrorResponse.ApplicationErrorResponse,
                is ApiResponse.ApiResponseWithData.PartialResponse,
                ApiResponse.ErrorResponse.ServerErrorResponse,
                ApiResponse.ErrorResponse.UnknownErrorResponse -> ConfirmRepairBookingResult.OtherError
                ApiResponse.ErrorResponse.NetworkErrorResponse -> ConfirmRepairBookingResult.NetworkError
            }
        }
    }

    private suspend fun updateCachedCombinationLockCode(
        apolloClient: ApolloClient,
        combinationLockCode: String?
    ) {
        val query = CombinationLockQuery()
        // Reads the query's current data so the rest of it is kept when the lock is replaced.
        val cachedData = apolloClient.fetchWithContext(query)

        // A null code writes a null lock, which clears any cached combination. A non-null code is
        // stamped with the current time as its update time.
        val combinationLock = combinationLockCode?.let {
            CombinationLock(
                __typename = "CombinationLock",
                combination = combinationLockCode,
                updated = ZonedDateTime.now()
            )
        }
        // The positional copy replaces the data's first constructor property, and the result
        // overwrites this query's cached entry.
        val updatedData = cachedData.copy(combinationLock)
        apolloClient.writeToCache(query, updatedData)
    }

    /**
     * Uses the same read, copy and write steps as the lock update, this time putting the new
     * booking into the cached data of the query that the current-repair flow watches.
     */
    private suspend fun updateCachedCurrentRepairBooking(
        apolloClient: ApolloClient,
        currentRepairBooking: CurrentRepairBooking?
    ) {
        val query = CurrentRepairBookingQuery()
        val cachedData = apolloClient.fetchWithContext(query)

        val updatedData = cachedData.copy(currentRepairBooking)
        apolloClient.writeToCache(query, updatedData)
    }
}
