package app.lock.peripheral

import android.app.Application
import app.bridge.VehicleStateHolder

/**
 * The lock events of the vehicle state holder, in the application.
 */
class LockEventsListener(
    val vehicleStateHolder: VehicleStateHolder,
    val application: Application,
)
