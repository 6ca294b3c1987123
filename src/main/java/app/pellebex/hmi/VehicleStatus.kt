package app.pellebex.hmi

/** The HMI's battery status under the name PropertyMapFlowTwo gives it: StatusSetter stores it as batteryInformation. */
typealias VehicleStatus = BatteryInformation
