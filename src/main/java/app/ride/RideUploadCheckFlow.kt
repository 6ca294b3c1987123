package app.ride

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RideByUploadIdQuery
import co.velratix.rider.rides.RideUploadWork
import co.velratix.rider.usecase.rides.Ride
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each new [Ride], emits the cache-first responses for the ride with the given upload id.
 *
 * @param rideUploadWork [RideUploadWork] it supplies the use case that fetches the ride.
 */
class RideUploadCheckFlow(
    private val rideUploadWork: RideUploadWork,
    private val rideId: String
) {
    /**
     * Each call re-queries by the constructor's rideId with a cache-first policy, whatever ride is
     * passed.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<RideByUploadIdQuery.Data>?>,
        ride: Ride
    ) {
        // emitAll suspends until the use-case flow completes, so the caller waits before handling
        // the next ride.
        collector.emitAll(
            rideUploadWork.getRideByUploadIdUseCase(rideId, FetchPolicy.CacheFirst)
        )
    }
}
