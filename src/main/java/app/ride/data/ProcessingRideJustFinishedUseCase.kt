package app.ride.data

/** Tells from the ride upload work whether a ride has just finished. */
interface ProcessingRideJustFinishedUseCase
