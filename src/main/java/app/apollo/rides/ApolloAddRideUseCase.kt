/*
 * Adds a newly uploaded ride to the local Apollo cache and then announces it. invoke fetches the
 * client once and passes it to two cache updates in turn: first the single-ride entry keyed by
 * upload id, then the rides list. It then emits an AddedRide on the flow shared through
 * ListenForAddedRidesUseCase.
 */
package app.apollo.rides

import com.apollographql.apollo3.api.*

import app.graphql2.RideByUploadIdQuery
import app.graphql2.RidesQuery
import app.log.Logger2
import app.ride.data.AddRideUseCase
import app.ride.data.AddedRide
import apollo.LazyApolloClient
import apollo.fetchWithContext
import apollo.writeToCache
import co.velratix.rider.usecase.rides.Ride
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

class ApolloAddRideUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
    private val listenForAddedRidesUseCase: ListenForAddedRidesUseCase,
) : AddRideUseCase {

    override suspend operator fun invoke(ride: Ride, uploadId: String) {
        val apolloClient = lazyApolloClient.fetch()
        updateRideByUploadIdQuery(apolloClient, ride, uploadId)
        updateRidesQuery(apolloClient, ride)
        // Each helper catches its own ApolloException and Exception, so a failed cache write does
        // not stop the later steps, and this emit still runs.
        listenForAddedRidesUseCase.flow.emit(AddedRide(ride.id, uploadId))
    }

    suspend fun updateRideByUploadIdQuery(apolloClient: ApolloClient, ride: Ride, uploadId: String) {
        try {
            val operation = RideByUploadIdQuery(uploadId)
            // Builds the query result by hand from the Ride, with __typename fixed to "Ride", so
            // the cache can store it as if the server had returned it.
            val data = RideByUploadIdQuery.Data(
                RideByUploadIdQuery.Data.RideByUploadIdRide(
                    __typename = "Ride",
                    id = ride.id,
                    startedAt = ride.startedAt,
                    endedAt = ride.endedAt,
                    distance = ride.distance,
                    averageSpeed = ride.averageSpeed,
                    co2 = ride.co2,
                )
            )
            apolloClient.writeToCache(operation, data)
        } catch (e: ApolloException) {
            // Apollo failures are logged as fatal. Any other exception is wrapped with the ride,
            // upload id and stack trace and logged as an error.
            logger.fatal(e)
        } catch (e: Exception) {
            logger.error(IllegalStateException("Could not add ride locally: $ride:$uploadId:${e.stackTraceToString()}"))
        }
    }

    suspend fun updateRidesQuery(apolloClient: ApolloClient, ride: Ride) {
        try {
            // Reads the current first page of rides with a null nextToken, so the new ride can be
            // appended to what is already there.
            val rides = apolloClient.fetchWithContext(RidesQuery(nextToken = Optional.Present(null)))
            val newItem = RidesQuery.Data.Rides.RideItem(
                id = ride.id,
                __typename = "Ride",
                startedAt = ride.startedAt,
                endedAt = ride.endedAt,
                distance = ride.distance,
                averageSpeed = ride.averageSpeed,
                co2 = ride.co2,
            )
            val newData = RidesQuery.Data(
                RidesQuery.Data.Rides(
                    items = rides.rides.items + listOf(newItem),
                    nextToken = rides.rides.nextToken,
                )
            )
            apolloClient.writeToCache(RidesQuery(), newData)
        } catch (e: ApolloException) {
            logger.fatal(e)
        } catch (e: Exception) {
            logger.error(IllegalStateException("Could not add ride locally: $ride:${e.stackTraceToString()}"))
        }
    }
}
