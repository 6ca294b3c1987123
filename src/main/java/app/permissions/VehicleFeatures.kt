/*
 * Streams what the member's vehicle supports. Known features record when it connects, where the
 * battery level can be read, and whether location comes from the API; otherwise the state is
 * UnknownVehicleFeatures.
 */
package app.permissions

import kotlinx.coroutines.flow.Flow

interface VehicleFeatures {
    /** The features of the member's vehicle, as they change. */
    fun features(): Flow<VehicleFeatureState>

    sealed class VehicleFeatureState {
        data class KnownPelleBexFeatures(
            val connectsWhen: ConnectsWhen,
            val batteryLevelAvailability: BatteryLevelAvailability,
            val locationReportingFromApi: Boolean
        ) : VehicleFeatureState()

        object UnknownVehicleFeatures : VehicleFeatureState()
    }

    enum class BatteryLevelAvailability {
        OnVehicleOnly,

        OnVehicleAndThroughLocalConnection
    }

    enum class ConnectsWhen {
        VehicleHasPower,

        VehicleIsPoweredOn,
    }
}
