/*
 * Adds bike-only fields to CoreVehicleFields: connectivity, the lock and the last location, each a
 * nested interface whose property is nullable, plus the model name and an optional name.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

import app.api.BikeConnectivityType
import app.api.BikeLocationSource

public interface BikeCoreVehicleFields : CoreVehicleFields {

    val bikeConnectivity: BikeConnectivity?

    val iLockIt: ILockIt?

    val location: Location?

    val modelName: String

    /**
     * Nullable, unlike modelName, which is always present.
     */
    val name: String?

    override val __typename: String

    public interface BikeConnectivity {

        val advertisingName: String

        val bikeConnectivityType: BikeConnectivityType

        val macAddress: String?
    }

    public interface ILockIt {

        val advertisingName: String

        val keyEnc: String

        /**
         * locked is a nullable Boolean, so it can be null; reading it without a null check
         * throws.
         */
        val locked: Boolean?

        val seed: String

        /**
         * May be null, unlike keyEnc and seed.
         */
        val unlockCode: String?

        val updated: ZonedDateTime?
    }

    public interface Location {

        val latitude: Double

        val longitude: Double

        val source: BikeLocationSource

        val updated: ZonedDateTime
    }
}
