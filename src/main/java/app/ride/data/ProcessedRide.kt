package app.ride.data

/** The last processed ride under the name RideProcessingState imports it by. */
typealias ProcessedRide = LastRideProcessed
