package app.vehicle

// Data class describing the current battery state of the vehicle
data class VehicleBatteryState(val batterySOC: Int,
                               val batterySOH: Int,
                               val packVoltage: Int,
                               val realTimeCurrent: Int?,
                               val cellTemp1: Int?,
                               val cellTemp2: Int?,
                               val dsgTemp: Int?,
                               val chgTemp: Int?,
                               val preStartTemp: Int?,
                               val remainingCapacity: Int?,
                               val fullCapacity: Int?)
