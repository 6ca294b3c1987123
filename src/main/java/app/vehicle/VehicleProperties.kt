/*
 * Holds a snapshot of vehicle readings, any of which may be missing, and turns the present ones
 * into a nested string-keyed map. Version, battery state and battery information become sub-maps,
 * and the other set fields become plain entries.
 */
package app.vehicle

import app.pellebex.hmi.BatteryInformation

/**
 * Every field defaults to null, so a snapshot can be built from whatever readings are available,
 * and toMap leaves the rest out.
 */
data class VehicleProperties(
    val vehicleVersionProperties: VehicleVersionProperties? = null,
    val totalMileage: Int? = null,
    val remainingMileage: Int? = null,
    val assistLevel: Int? = null,
    val speed: Int? = null,
    val lightsState: Int? = null,
    val batteryState: VehicleBatteryState? = null,
    val batterySerialNumber: String? = null,
    val motorControllerSerialNumber: String? = null,
    val hmiSerialNumber: String? = null,
    val batteryInformation: BatteryInformation? = null,
    val batteryCells: List<Int>? = null,
    val batteryErrorState: Long? = null,
    val mcErrorState: Int? = null,
    val hmiErrorState: Int? = null,
) {
    /**
     * Builds one optional pair per field, drops the nulls and collects the rest, so an absent
     * reading produces no key at all. Entries keep the array's order, with versions first. For
     * example, VehicleProperties(speed = 12, batteryCells = listOf(3, 4)) gives {speed=12,
     * battery_cells=[3, 4]}, and a snapshot with no fields set gives an empty map.
     * batterySerialNumber and the serial number inside batteryInformation go under separate keys.
     */
    fun toMap(): Map<String, Any> {
        // Each element is null when its field is null. Otherwise it pairs a key with the value, or
        // with a sub-map built from the nested object's fields. Every sub-map key is written
        // whenever its parent object is present.
        return arrayOf(
            vehicleVersionProperties?.let {
                "versions" to mapOf(
                    "hmi_hardware" to it.hmiHardware,
                    "hmi_firmware" to it.hmiFirmware,
                    "battery_firmware" to it.batteryFirmware,
                    "mc_firmware" to it.mcFirmware
                )
            },
            totalMileage?.let { "total_mileage" to it },
            remainingMileage?.let { "remaining_mileage" to it },
            assistLevel?.let { "assist_level" to it },
            speed?.let { "speed" to it },
            lightsState?.let { "lights_state" to it },
            batteryState?.let {
                "battery_state" to mapOf(
                    "battery_soc" to it.batterySOC,
                    "battery_soh" to it.batterySOH,
                    "pack_voltage" to it.packVoltage,
                    "real_time_current" to it.realTimeCurrent,
                    "cell_temp_1" to it.cellTemp1,
                    "cell_temp_2" to it.cellTemp2,
                    "dsg_temp" to it.dsgTemp,
                    "chg_temp" to it.chgTemp,
                    "pre_start_temp" to it.preStartTemp,
                    "remaining_capacity" to it.remainingCapacity,
                    "full_capacity" to it.fullCapacity
                )
            },
            batteryInformation?.let {
                "battery_information" to mapOf(
                    "basic_information" to mapOf(
                        "basic_fw_version" to it.basicInformation.basicFwVersion,
                        "design_capacity" to it.basicInformation.designCapacity,
                        "design_voltage" to it.basicInformation.designVoltage,
                        "hw_version" to it.basicInformation.hwVersion,
                        "manufacture_date" to it.basicInformation.manufactureDate
                    ),
                    "battery_clock" to it.batteryClock,
                    "battery_type" to it.batteryType,
                    "cell_type" to it.cellType,
                    "charging_information" to mapOf(
                        "charge_counter" to it.chargingInfo.chargeCounter,
                        "longest_uncharged_time" to it.chargingInfo.longestUnchargedTime,
                        "maximum_charge_current" to it.chargingInfo.maximumChargeCurrent,
                        "time_to_full_stop" to it.chargingInfo.timeToFullStop
                    ),
                    "fw_version" to it.fwVersion,
                    "manufacturer_name" to it.manufacturerName,
                    "serial_number" to it.serialNumber
                )
            },
            batteryCells?.let { "battery_cells" to it },
            batterySerialNumber?.let { "battery_serial_number" to it },
            motorControllerSerialNumber?.let { "mc_serial_number" to it },
            hmiSerialNumber?.let { "hmi_serial_number" to it },
            batteryErrorState?.let { "battery_error_state" to it },
            mcErrorState?.let { "mc_error_state" to it },
            hmiErrorState?.let { "hmi_error_state" to it }
        ).filterNotNull().toMap()
    }
}
