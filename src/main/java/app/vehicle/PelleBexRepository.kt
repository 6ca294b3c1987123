package app.vehicle

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.permissions.ActionDispatcher
import app.permissions.VehicleLockProvider
import app.permissions.VehicleState
import app.repair.location.LatLng
import co.velratix.rider.usecase.lock.ReportedLockState
import java.time.Clock
import kotlinx.coroutines.flow.Flow

/**
 * Stores the last battery charge and position that the connected vehicle reported, in the
 * "pelleBex" DataStore, and hands on the lock state of the local connection.
 */
class PelleBexRepository(
    private val context: Context,
    private val clock: Clock,
    private val pelleBex: VehicleLockProvider,
) : VehicleRepository, ActionDispatcher {

    object Keys {
        val batterySocKey = intPreferencesKey("battery_soc")
        val timestampKey = longPreferencesKey("timestamp")
        val latitudeKey = doublePreferencesKey("latitude")
        val longitudeKey = doublePreferencesKey("longitude")
    }

    override fun lockStateFlow(): Flow<VehicleLockProvider.LockStateResult<ReportedLockState>> =
        pelleBex.connectionState()

    override fun vehicleState(): Flow<VehicleState?> = VehicleStateFlow(context.vehicleDataStore.data, this)

    /** A position that is not known keeps the one stored before. */
    override suspend fun dispatch(action: Int, location: LatLng?) {
        context.vehicleDataStore.edit {
            it[Keys.batterySocKey] = action
            it[Keys.timestampKey] = clock.millis()
            if (location != null) {
                it[Keys.latitudeKey] = location.latitude
                it[Keys.longitudeKey] = location.longitude
            }
        }
    }
}
