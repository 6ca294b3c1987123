package app.ride.recap

import app.ride.data.ProcessedRide

// The processed ride's id under the names the recap's click and dismiss handlers read it by.
val ProcessedRide.value: String get() = id
val ProcessedRide.rideId: String get() = id
