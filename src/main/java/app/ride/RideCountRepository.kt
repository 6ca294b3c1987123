/*
 * Keeps a ride counter in the rides DataStore. rideCount streams it, and onRideEnded stores one
 * more than the count it is handed, then logs the new number.
 */
package app.ride

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.config.AppConfigKey
import app.log.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Counts the rides recorded on this device, in the rides DataStore; each ended ride adds one. */
class RideCountRepository(private val context: Context, private val logger: Logger2) {
    private val rideCountKey = intPreferencesKey("RideCount")

    /**
     * A missing key reads as 0, so a device with no stored count emits 0.
     */
    fun rideCount(): Flow<Int> = context.ridesDataStore.data.map { it[rideCountKey] ?: 0 }

    suspend fun onRideEnded(rideCount: Int, config: Map<AppConfigKey, String>?) {
        // The stored value comes from the argument, not the stored count, so passing 4 stores 5.
        context.ridesDataStore.edit { it[rideCountKey] = rideCount + 1 }
        logger.verbose("Ride ${rideCount + 1} ended, uploading to ${config?.get(AppConfigKey.MEMBER_API_URL)}")
    }
}
