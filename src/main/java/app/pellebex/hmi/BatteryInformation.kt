/*
 * Immutable record of a battery's identity, clock, type, serial numbers and firmware details. The
 * two nested classes keep the design data and the charging counters as separate records.
 */
package app.pellebex.hmi

import java.time.OffsetDateTime

/**
 * Information about the battery.
 */

data class BatteryInformation(
    /**
     * Basic information
     */
    val basicInformation: BasicInformation,

    /**
     * Clock of the battery
     */
    val batteryClock: OffsetDateTime,
    val manufacturerName: String,
    val batteryType: String,

    /**
     * Cell Type
     */
    val cellType: String,
    val serialNumber: String,
    val fwVersion: String,
    val chargingInfo: ChargingInformation,
    val allowedBatterySerialNumber: String
) {
    data class BasicInformation(
        val designCapacity: Int,
        val designVoltage: Int,
        val basicFwVersion: String,
        val hwVersion: String,
        /**
         * Time of manufacture
         */
        val manufactureDate: OffsetDateTime
    )

    /**
     * Charging counters kept as raw integers; no units or ranges are applied or checked here.
     */
    data class ChargingInformation(
        val timeToFullStop: Int,
        val longestUnchargedTime: Int,
        val chargeCounter: Int,
        val maximumChargeCurrent: Int
    )
}
