package co.velratix.rider.more.lockdiagnostics

import app.bridge.VehicleStateHolder
import app.permissions.VehicleLockProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The version information the connected vehicle reported, as the bike service's bridge holds it. */
@Suppress("UNCHECKED_CAST")
internal fun VehicleLockProvider.observeMap(): Flow<Map<*, *>> =
    (this as? VehicleStateHolder)?.versionInfo as Flow<Map<*, *>>? ?: emptyFlow()
