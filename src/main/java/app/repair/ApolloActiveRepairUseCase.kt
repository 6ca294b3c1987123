package app.repair

import apollo.LazyApolloClient
import apollo.watchFlow
import app.api.RepairBookingStatus
import app.flow.ApiResponse
import app.flow.WatchPolicy
import app.flow.mapResponse
import app.flow.toSingleFlow
import app.graphql2.CurrentRepairBookingQuery
import cf.ActiveRepairUseCase
import kotlinx.coroutines.flow.map
import com.apollographql.apollo3.ApolloCall

class ApolloActiveRepairUseCase(
  private val lazyApolloClient: LazyApolloClient,
) : ActiveRepairUseCase {
  /**
   * Every emission maps to a booking or null; error responses and bookings in any status other
   * than IN_PROGRESS or UPCOMING both come out as null.
   */
  override suspend fun observeActiveRepair() = lazyApolloClient.fetch().query(CurrentRepairBookingQuery())
    .watchFlow(WatchPolicy.CacheAndNetwork)
    .mapResponse()
    .toSingleFlow()
    .map {
      // If we get an API response, we check to see if it is an IN_PROGRESS or UPCOMING repair
      // booking. If it is not, we then return null.
      if (it is ApiResponse.ApiResponseWithData && it.data.currentRepairBooking?.status in setOf(
          RepairBookingStatus.IN_PROGRESS, RepairBookingStatus.UPCOMING
        )
      ) {
        // A null booking has a null status, which is not in the set, so reaching here means
        // currentRepairBooking is non-null.
        it.data.currentRepairBooking!!
      } else null
    }
}
