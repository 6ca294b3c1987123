package app.vehicle

import app.permissions.CompanionScanApi

/**
 * The vehicle strategies, as the permission provider is handed them for the local connection.
 */
class VehicleStrategyHolder(val strategies: PelleBexStrategies) : CompanionScanApi
