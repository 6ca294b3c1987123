/*
 * Version details for the motor controller, battery and HMI.
 */
package app.pellebex.hmi

data class Versions(
    val motorControllerVersion: String,
    val batteryFirmwareVersion: String,
    val hmiFirmwareVersion: String,
    val hmiHardwareVersion: Int
)
