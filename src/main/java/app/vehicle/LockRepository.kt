package app.vehicle

/**
 * The vehicle's lock as the ride routines are handed it.
 */
interface LockRepository
