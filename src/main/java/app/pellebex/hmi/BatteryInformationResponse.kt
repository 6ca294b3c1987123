/*
 * Holds one battery-info fragment; equality compares data by array reference, not content.
 */
package app.pellebex.hmi

@Suppress("ArrayInDataClass")
data class BatteryInformationResponse(
    val part: BatteryInfoPart,
    val offset: Byte,
    val size: Int,
    val data: ByteArray
)
