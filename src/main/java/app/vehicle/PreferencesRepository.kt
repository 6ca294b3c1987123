package app.vehicle

import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The vehicle's last known location: the position stored with the vehicle's last state, null while
 * none is stored.
 */
class PreferencesRepository(private val vehicleRepository: VehicleRepository) {
    fun lastKnownLocation(): Flow<LatLng?> = vehicleRepository.vehicleState().map { it?.position }
}
