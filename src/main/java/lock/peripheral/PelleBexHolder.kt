/*
 * Holds the VehicleLockProvider whose connection state the lock state flows read.
 */
package lock.peripheral

import app.permissions.VehicleLockProvider

class PelleBexHolder(
    val pelleBex: VehicleLockProvider,
)
