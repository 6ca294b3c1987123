/*
 * Holds one battery-cell packet; equality compares data by array reference.
 */
package app.pellebex.hmi

@Suppress("ArrayInDataClass")
data class BatteryCellResponse(val startingCell: Int, val cellCount: Int, val data: ByteArray)
