package app.vehicle

import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow

/** The inactive home's map position source: the vehicle's last known location. */
typealias LocationProvider = PreferencesRepository

/** The last known location of the vehicle, null while none is stored. */
fun PreferencesRepository.locationFlow(): Flow<LatLng?> = lastKnownLocation()
