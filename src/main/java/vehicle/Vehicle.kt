package vehicle

/** The vehicle's last stored state (battery, time, position) under the name the bike home imports it by. */
typealias Vehicle = app.permissions.VehicleState
