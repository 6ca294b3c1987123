/*
 * Models a battery reading as either a decoded known state, whose nullable fields cover trailing
 * bytes that may be absent, or a single unknown state.
 */
package app.pellebex.hmi

sealed class BatteryState {
    data class KnownBatteryState(
        val packVoltage: Int,
        val realtimeCurrent: Short,
        val batterySOC: Int,
        val batterySOH: Int,
        val innerState: String,
        val cellTemp1: Int?,
        val cellTemp2: Int?,
        val dsgTemp: Int?,
        val chgTemp: Int?,
        val preStartTemp: Int?,
        val remainingCapacity: Int?,
        val fullChargeCapacity: Int?
    ) : BatteryState()
    object UnknownBatteryState : BatteryState()
}
