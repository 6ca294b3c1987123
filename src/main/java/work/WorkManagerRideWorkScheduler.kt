package work

/** The ride upload work scheduler (WorkManager based) under the name the bike home imports it by. */
typealias WorkManagerRideWorkScheduler = app.ride.RideWorkScheduler
