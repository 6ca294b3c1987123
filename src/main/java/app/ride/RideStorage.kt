/*
 * Stores the active ride's start time and start mileage in the rides preference store and exposes
 * them as a flow. startRide writes both keys in one edit and endRide removes both, so the pair is
 * set or cleared together. currentRide maps every preference snapshot to a RideStartData, or to
 * null when no start time is stored, and drops consecutive equal results.
 */
package app.ride

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ride.data.RideStartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class RideStorage(private val context: Context) {
    private val rideStartedAtKey = longPreferencesKey("CurrentRideStartedAt")
    private val distanceAtRideStartKey = doublePreferencesKey("DistanceAtRideStart")
    private val currentRideLastSeenKey = stringPreferencesKey("LastSeenRideRecap")

    /**
     * distinctUntilChanged stops repeat emissions when a preference snapshot changes but the ride
     * mapped from it stays equal.
     */
    fun currentRide(): Flow<RideStartData?> =
        CurrentRideFlow(context.ridesDataStore.data, this).distinctUntilChanged()

    /** Stores the ride that has just started; [currentRide] then emits it. */
    suspend fun startRide(rideStartData: RideStartData) {
        // Both keys are written inside one edit transaction, so a reader never sees only one of
        // them set.
        context.ridesDataStore.edit {
            it[rideStartedAtKey] = rideStartData.rideStartedAt
            it[distanceAtRideStartKey] = rideStartData.startMileage
        }
    }

    /** Clears the current ride; [currentRide] then emits null. */
    suspend fun endRide() {
        context.ridesDataStore.edit {
            it.remove(rideStartedAtKey)
            it.remove(distanceAtRideStartKey)
        }
    }

    private class CurrentRideFlow(
        private val source: Flow<Preferences>,
        private val storage: RideStorage,
    ) : Flow<RideStartData?> {
        override suspend fun collect(collector: FlowCollector<RideStartData?>) {
            source.collect(CurrentRideCollector(collector, storage))
        }
    }

    private class CurrentRideCollector(
        private val collector: FlowCollector<RideStartData?>,
        private val storage: RideStorage,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // The keys are read through storage because this nested class has no outer instance.
            val startedAt = value[storage.rideStartedAtKey]
            // The stored start time decides the case, and the mileage is then force-read, so a
            // start time stored without a mileage throws; for example, a start time of 1000 and a
            // mileage of 12.5 give RideStartData(1000, 12.5).
            val data = if (startedAt != null) {
                RideStartData(
                    startedAt,
                    value[storage.distanceAtRideStartKey]!!,
                )
            } else {
                null
            }
            collector.emit(data)
        }
    }
}
