package app.apollo.rides

import app.ride.data.AddedRide
import kotlinx.coroutines.flow.MutableSharedFlow

/** One per app: the push receiver adds rides to it, and the ride upload work listens. */
class RideUploadRepository : ListenForAddedRidesUseCase {
    override val flow = MutableSharedFlow<AddedRide>(extraBufferCapacity = 1)
}
