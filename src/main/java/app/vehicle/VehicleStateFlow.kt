/*
 * Maps each stored preferences snapshot to a VehicleState and emits one value per snapshot, in
 * order, with keys read from PelleBexRepository.Keys.
 */
package app.vehicle

import androidx.datastore.preferences.core.Preferences
import app.permissions.VehicleState
import app.repair.location.LatLng
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Class which provides a flow of the last known state of the vehicle.
// Emits null when no battery state of charge is stored.
class VehicleStateFlow(private val source : Flow<Preferences>, private val repository: PelleBexRepository) : Flow<VehicleState?> {
   override suspend fun collect(collector: FlowCollector<VehicleState?>) {
      source.collect {
         val batterySOC = it[PelleBexRepository.Keys.batterySocKey]
         // The timestamp is epoch milliseconds read as UTC, so 0 gives 1970-01-01T00:00. Position
         // is set only when latitude and longitude are both stored.
         val vehicleState = when (batterySOC) {
            null -> null
            else -> VehicleState(
               batteryPercentageRemaining = batterySOC,
               updatedAt = it[PelleBexRepository.Keys.timestampKey]?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) },
               position = it[PelleBexRepository.Keys.latitudeKey]?.let { latitude ->
                  it[PelleBexRepository.Keys.longitudeKey]?.let { longitude ->
                     LatLng(latitude, longitude)
                  }
               }
            )
         }
         // Every snapshot emits, even when the result matches the previous one.
         collector.emit(vehicleState)
      }
   }
}
