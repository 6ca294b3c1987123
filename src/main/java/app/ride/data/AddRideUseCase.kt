package app.ride.data

import co.velratix.rider.usecase.rides.Ride

/** Adds a ride that the server created for an upload to the local data. */
interface AddRideUseCase {
    suspend operator fun invoke(ride: Ride, uploadId: String)
}
