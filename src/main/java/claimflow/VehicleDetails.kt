package claimflow

/** The claimed vehicle as the hand-over shows it: its name and the battery's charge, range and level in percent. */
data class VehicleDetails(
    val name: String,
    val batteryCharge: Int,
    val range: Int,
    val batteryLevel: Int,
)
