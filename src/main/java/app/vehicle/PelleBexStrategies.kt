package app.vehicle

import app.pellebex.hmi.HmiBleConnector
import app.lock.LockPelleBexStrategy
import app.permissions.LockConnectionConfig

/**
 * Just a container for the different vehicle strategies.
 */
class PelleBexStrategies(
    internal val vehicleFinder: LockConnectionConfig,
    internal val lockPelleBexStrategyFactory: LockPelleBexStrategy.Factory,
    internal val rC9PelleBexStrategyFactory: HmiBleConnector.Factory,
)
