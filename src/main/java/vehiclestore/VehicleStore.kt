package vehiclestore

/** Keeps the id of the vehicle being handed over. */
interface VehicleStore {
    suspend fun saveVehicleId(id: String)
}
