package app.ride.data

/** The source of the current ride and the CAN data during it. */
interface CurrentRideUseCase
