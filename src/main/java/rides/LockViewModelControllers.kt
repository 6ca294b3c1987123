package rides

/** The lock screen reads the lock's advertising name from the member's vehicle. */
typealias LockController = app.analytics3.VehicleHolder

/** The lock screen asks for the lock's state again shortly after a transition starts or ends. */
interface VehicleController {
    fun scheduleRefresh(delayMillis: Long)
}

/** The lock screen's permission checker is the app's one. */
typealias PermissionChecker = app.permission.PermissionChecker
