/*
 * Groups the version values that VehicleProperties.toMap nests under its "versions" key.
 */
package app.vehicle

data class VehicleVersionProperties(
    val hmiHardware: Int,
    val hmiFirmware: String,
    val batteryFirmware: String,
    val mcFirmware: String
)
