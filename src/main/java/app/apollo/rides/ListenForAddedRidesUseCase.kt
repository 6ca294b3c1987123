package app.apollo.rides

import app.ride.data.AddedRide
import app.ride.data.FlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The rides that the server added for uploads, as its pushes tell them, for the ride upload work
 * that waits for its ride.
 */
interface ListenForAddedRidesUseCase : FlowFactory {
    val flow: MutableSharedFlow<AddedRide>

    override fun invoke(): Flow<AddedRide> = flow
}
