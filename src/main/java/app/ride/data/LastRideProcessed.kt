package app.ride.data

/** Display texts of the last processed ride; every field defaults to a fixed sample value. */
data class LastRideProcessed(
    val id: String = "123",
    val start: String = "Today \u2022 15:45",
    val distance: String = "123 km",
    val c02: String = "34.5 kg",
    val averageSpeed: String = "23.4 km/h"
)
