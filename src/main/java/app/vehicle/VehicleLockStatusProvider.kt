package app.vehicle

/**
 * The lock of the vehicle strategies, as the ride routines are handed it.
 */
class VehicleLockStatusProvider(private val strategies: PelleBexStrategies) : LockRepository
